/*
 * Callback with one method for each button of a two-button dialog.
 */
package com.galdator.fasting.tracker.ClickListenerEvent;

public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
