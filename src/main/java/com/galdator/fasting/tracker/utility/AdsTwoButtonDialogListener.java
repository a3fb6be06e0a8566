/*
 * Callback for a two-button dialog: onOk carries a remember flag, onCancel carries nothing.
 */
package com.galdator.fasting.tracker.utility;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isRemeber);
    void onCancel();
}
