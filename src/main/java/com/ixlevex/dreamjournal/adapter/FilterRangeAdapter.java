/*
 * Lists FilterRange entries as tappable labels, with at most one marked selected. The selection
 * flag lives in the FilterRange objects of the caller's list. A tap clears all flags, sets the
 * tapped entry and reports its position through FilterRangeClick.sendPos.
 */
package com.ixlevex.dreamjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.databinding.ItemFilterRangeBinding;
import com.ixlevex.dreamjournal.model.FilterRange;
import com.ixlevex.dreamjournal.utils.FilterRangeClick;

import java.util.ArrayList;

public class FilterRangeAdapter extends RecyclerView.Adapter<FilterRangeAdapter.MyView> {
    Context context;
    ArrayList<FilterRange> filterRangeList;
    FilterRangeClick range;

    public FilterRangeAdapter(Context context, ArrayList<FilterRange> filterRangeList, FilterRangeClick range) {
        this.context = context;
        this.filterRangeList = filterRangeList;
        this.range = range;
    }

    @NonNull
    @Override
    public FilterRangeAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_range, parent, false);
        return new FilterRangeAdapter.MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterRangeAdapter.MyView holder, final int position) {

        holder.binding.txtRanges.setText(filterRangeList.get(position).getRange());

        // Both backgrounds are set explicitly so a recycled label never keeps the look of the
        // entry it showed before.
        if (filterRangeList.get(position).isSelected()) {
            holder.binding.txtRanges.setBackground(context.getResources().getDrawable(R.drawable.range_selected_bg));
        } else {
            holder.binding.txtRanges.setBackground(context.getResources().getDrawable(R.drawable.range_un_selected_bg));
        }

        // A new listener is attached on every bind, replacing the previous one, and it captures
        // that bind's position.
        holder.binding.txtRanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first keeps the choice single: with entry 0 selected, tapping entry 2
                // leaves only entry 2 flagged.
                deselectAll();
                filterRangeList.get(position).setSelected(true);
                range.sendPos(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filterRangeList.size();
    }

    /**
     * Walks the whole list, so every entry's flag ends false before the tapped one is set.
     */
    private void deselectAll() {
        for (int z = 0; z < filterRangeList.size(); z++) {
            filterRangeList.get(z).setSelected(false);
        }
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemFilterRangeBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
