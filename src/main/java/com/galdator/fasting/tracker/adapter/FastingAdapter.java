/*
 * Binds a list of fasting plans to RecyclerView rows through data binding. Each row inflates
 * fasting_item, and its binding is given the plan at its position. A click anywhere on the row
 * passes the view and the row's current position to the listener. The list is kept by reference,
 * so changes to it show once the caller notifies the adapter.
 */
package com.galdator.fasting.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.ClickListenerEvent.RecyclerViewClickListener;
import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.databinding.FastingItemBinding;
import com.galdator.fasting.tracker.model.FastingModelClass;

import java.util.List;

/**
 * One card per fasting plan; a tap reports the card's position to the listener.
 */
public class FastingAdapter extends RecyclerView.Adapter<FastingAdapter.FastingHolder> {

    private Context context;
    private List<FastingModelClass> fastingPlanList;
    private RecyclerViewClickListener recyclerViewClickListener;

    public FastingAdapter(Context context, List<FastingModelClass> fastingPlanList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.fastingPlanList = fastingPlanList;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public FastingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FastingHolder(LayoutInflater.from(context).inflate(R.layout.fasting_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FastingHolder holder, int position) {
        // executePendingBindings applies the model immediately, so a recycled row does not briefly
        // show the plan it held before.
        holder.binding.setModel(fastingPlanList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return fastingPlanList.size();
    }

    public class FastingHolder extends RecyclerView.ViewHolder {
        FastingItemBinding binding;

        public FastingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the position at click time, which can differ from
                    // the bound one after list changes, and is -1 (NO_POSITION) while the row is
                    // being removed.
                    recyclerViewClickListener.onRecyclerViewListener(v, getAdapterPosition());
                }
            });
        }
    }
}
