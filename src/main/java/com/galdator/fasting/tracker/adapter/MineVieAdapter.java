/*
 * Each row inflates mine_item and binds the history held by its timeline entry. Only the
 * llMinetimeline view inside a row reports clicks, not the whole row. The listener gets the
 * clicked view and the row's current position.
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
import com.galdator.fasting.tracker.databinding.MineItemBinding;
import com.galdator.fasting.tracker.model.Timelinemodel;

import java.util.List;

/**
 * One row per past fast of the timeline. The list is kept by reference, so removals made by the
 * caller show once it notifies this adapter.
 */
public class MineVieAdapter extends RecyclerView.Adapter<MineVieAdapter.MineHolder> {

    private Context context;
    private List<Timelinemodel> fastingHistories;
    private RecyclerViewClickListener recyclerViewClickListener;

    public MineVieAdapter(Context context, List<Timelinemodel> fastingHistories, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.fastingHistories = fastingHistories;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public MineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineHolder(LayoutInflater.from(context).inflate(R.layout.mine_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MineHolder holder, int position) {
        // The binding's model is the fasting history taken from the entry, not the entry itself,
        // so the layout reads the history's fields.
        holder.binding.setModel(fastingHistories.get(position).getFastingHistory());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return fastingHistories.size();
    }

    public class MineHolder extends RecyclerView.ViewHolder {
        MineItemBinding binding;

        public MineHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once per holder rather than on each bind, so it must look up the
            // position when the click happens instead of capturing one.
            binding.llMinetimeline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be -1 (NO_POSITION) if the row is being removed, and the
                    // listener receives it as it is.
                    recyclerViewClickListener.onRecyclerViewListener(v, getAdapterPosition());
                }
            });
        }
    }
}
