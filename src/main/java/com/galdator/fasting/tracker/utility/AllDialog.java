/*
 * Builds and shows a two-button dialog from the alert_dialog_two_button layout, using the texts
 * and cancel behaviour the caller passes in. Each button is routed to the matching method of a
 * TwoButtonDialogListener.
 */
package com.galdator.fasting.tracker.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.ClickListenerEvent.TwoButtonDialogListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.databinding.AlertDialogTwoButtonBinding;

public class AllDialog {

    /**
     * A title, a message and two buttons; each button closes the dialog, then calls its listener
     * method.
     */
    public static void showTwoButtonDialog(Context context, String title, String message, boolean isCancelable, boolean isCanceledOnTouchOutside, String btnOk, String btnCancel, final TwoButtonDialogListener listener) {
        // Inflated with no parent, so the layout's root size is ignored; the window size set below
        // takes its place.
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // The window's own background is made transparent so only the layout's background shows.
        // setLayout comes after setContentView, so the dialog spans the full width and its height
        // follows the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        binding.txtTitle.setText(title);
        binding.message.setText(message);
        binding.btnOk.setText(btnOk);
        binding.btnCancel.setText(btnCancel);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed when the listener runs. The
                // listener is called without a null check, so it must not be null.
                dialog.dismiss();
                listener.onOk();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        dialog.show();
    }
}
