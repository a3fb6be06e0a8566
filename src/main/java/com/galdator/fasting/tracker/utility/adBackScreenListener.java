/*
 * Single-method callback interface with no arguments and no result.
 */
package com.galdator.fasting.tracker.utility;

public interface adBackScreenListener {
    void BackScreen();
}
