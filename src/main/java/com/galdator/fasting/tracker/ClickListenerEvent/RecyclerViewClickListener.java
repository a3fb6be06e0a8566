/*
 * Callback for a tap on a list row, with its view and position.
 */
package com.galdator.fasting.tracker.ClickListenerEvent;

import android.view.View;

public interface RecyclerViewClickListener {
    void onRecyclerViewListener(View view, int position);
}
