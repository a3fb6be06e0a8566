/*
 * Single-method callback interface that passes one boolean to its implementer.
 */
package com.galdator.fasting.tracker.utility;

public interface adAppOpenListener {
    void afterEventAction(boolean eventAction);
}
