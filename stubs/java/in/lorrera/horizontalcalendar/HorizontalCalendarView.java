// Stand-in for the horizontal calendar library's HorizontalCalendarView: a horizontal strip of days that reports the day picked.
package in.lorrera.horizontalcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HorizontalCalendarView extends RecyclerView {

    public interface OnCalendarListener {
        void onDateSelected(long mille);
    }

    private static final int SELECTED_COLOR = Color.rgb(0x77, 0x7b, 0xa3);
    private final List<Long> mDays = new ArrayList<>();
    private final List<String> mSelectedDates = new ArrayList<>();
    private OnCalendarListener mListener;

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new DayAdapter());
    }

    /**
     * Lists every day from start to end (millis). Days whose Tools date text is in selectedDates
     * are shown selected, the strip scrolls to the first of them and reports it to the listener.
     */
    public void setUpCalendar(long start, long end, ArrayList<String> selectedDates, OnCalendarListener listener) {
        mListener = listener;
        mSelectedDates.clear();
        mSelectedDates.addAll(selectedDates);
        mDays.clear();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int first = -1;
        while (day.getTimeInMillis() <= end) {
            if (first < 0 && mSelectedDates.contains(Tools.getFormattedDate(day.getTimeInMillis()))) {
                first = mDays.size();
            }
            mDays.add(day.getTimeInMillis());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        getAdapter().notifyDataSetChanged();
        if (first >= 0) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(first, 2 * dayWidth());
            listener.onDateSelected(mDays.get(first));
        }
    }

    private int dayWidth() {
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    private class DayAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(dayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            int pad = dayWidth() / 7;
            text.setPadding(0, pad, 0, pad);
            ViewHolder holder = new ViewHolder(text) {
            };
            text.setOnClickListener(v -> {
                long day = mDays.get(holder.getBindingAdapterPosition());
                mSelectedDates.clear();
                mSelectedDates.add(Tools.getFormattedDate(day));
                notifyDataSetChanged();
                mListener.onDateSelected(day);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            long day = mDays.get(position);
            text.setText(new SimpleDateFormat("EEE\ndd\nMMM", Locale.getDefault()).format(new Date(day)));
            boolean selected = mSelectedDates.contains(Tools.getFormattedDate(day));
            text.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            text.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }

        @Override
        public int getItemCount() {
            return mDays.size();
        }
    }
}
