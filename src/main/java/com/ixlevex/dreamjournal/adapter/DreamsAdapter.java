/*
 * Renders a timeline of dreams, where each row shows day and month labels, a name, a description,
 * a mood icon and a nested row of tag chips. onBindViewHolder reads the DreamWithTag at the
 * position, hides empty text and picks the mood drawable. It then splits the tag string into the
 * shared tagList field and hands that list to a fresh StatisticsAdapter through setRecycler. The
 * month label is hidden when the previous dream falls in the same month, so the list is expected
 * in date order. setFilterList swaps the list shown, and row taps report the adapter position to
 * DreamRecyclerClick.onDreamsClick.
 */
package com.ixlevex.dreamjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.databinding.ItemsDreamsBinding;
import com.ixlevex.dreamjournal.dbhelper.mergemodel.DreamWithTag;
import com.ixlevex.dreamjournal.utils.AppConstant;
import com.ixlevex.dreamjournal.utils.Constants;
import com.ixlevex.dreamjournal.utils.DreamRecyclerClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DreamsAdapter extends RecyclerView.Adapter<DreamsAdapter.MyView> {
    Context context;
    List<DreamWithTag> mergeArrayList;
    DreamRecyclerClick recyclerClick;
    /**
     * Holds the tags of the row bound most recently. It is overwritten in onBindViewHolder just
     * before setRecycler reads it, so its content only matters during that one bind.
     */
    List<String> tagList = new ArrayList<>();

    public DreamsAdapter(Context context, List<DreamWithTag> mergeArrayList, DreamRecyclerClick recyclerClick) {
        this.context = context;
        this.mergeArrayList = mergeArrayList;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_dreams, parent, false);
        return new MyView(view);
    }

    /**
     * Builds a new FlexboxLayoutManager and StatisticsAdapter for the nested list on each bind,
     * which replaces whatever tags a recycled row showed before. Chips run in a row starting from
     * the left edge.
     */
    private void setRecycler(@NonNull MyView holder) {
        //flex layout manager
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW); //set direction row or Column
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); //set justify content flex start,center,end,space_between. with various falg of flexbox manager view...
        holder.binding.recycler.setLayoutManager(layoutManager);
        holder.binding.recycler.setHasFixedSize(true);
        // The tag list is passed in at this moment, so tagList must already hold this dream's tags
        // when the method is called.
        StatisticsAdapter statisticsAdapter = new StatisticsAdapter(context, tagList);
        holder.binding.recycler.setAdapter(statisticsAdapter);
    }


    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Both labels come from the same date formatted two ways: DATE_FORMATTER for the day and
        // MONTH_YEAR for the month line.
        holder.binding.txtDay.setText(AppConstant.getFormattedDate(mergeArrayList.get(position).getDream().getDate(), Constants.DATE_FORMATTER));
        holder.binding.txtMonth.setText(AppConstant.getFormattedDate(mergeArrayList.get(position).getDream().getDate(), Constants.MONTH_YEAR));
        holder.binding.txtDreamName.setText(mergeArrayList.get(position).getDream().getDream_name());
        holder.binding.txtDreamAbout.setText(mergeArrayList.get(position).getDream().getDream_about());
        // A recycled row may hold another dream's state, so each view is set both ways.
        if (mergeArrayList.get(position).getDream().getDream_name().isEmpty()) {
            holder.binding.txtDreamName.setVisibility(View.GONE);
        } else holder.binding.txtDreamName.setVisibility(View.VISIBLE);
        if (mergeArrayList.get(position).getDream().getDream_about().isEmpty()) {
            holder.binding.txtDreamAbout.setVisibility(View.GONE);
        } else holder.binding.txtDreamAbout.setVisibility(View.VISIBLE);
        // Moods 1 to 5 pick awful, sad, anger, good and happy. Any other nonzero value hides the
        // image, and 0 shows none.
        if (mergeArrayList.get(position).getDream().getMoodPosition() != 0) {
            if (mergeArrayList.get(position).getDream().getMoodPosition() == 1) {
                holder.binding.moodImage.setImageDrawable(context.getResources().getDrawable(R.drawable.awful));
            } else if (mergeArrayList.get(position).getDream().getMoodPosition() == 2) {
                holder.binding.moodImage.setImageDrawable(context.getResources().getDrawable(R.drawable.sad));
            } else if (mergeArrayList.get(position).getDream().getMoodPosition() == 3) {
                holder.binding.moodImage.setImageDrawable(context.getResources().getDrawable(R.drawable.anger));
            } else if (mergeArrayList.get(position).getDream().getMoodPosition() == 4) {
                holder.binding.moodImage.setImageDrawable(context.getResources().getDrawable(R.drawable.good));
            } else if (mergeArrayList.get(position).getDream().getMoodPosition() == 5) {
                holder.binding.moodImage.setImageDrawable(context.getResources().getDrawable(R.drawable.happy));
            } else {
                holder.binding.moodImage.setVisibility(View.GONE);
            }
        } else holder.binding.moodImage.setImageDrawable(null);


        // The tag string is split on commas with no trimming, so "lucid,flying" yields two chips,
        // while "lucid, flying" keeps the leading space on the second. A null or empty string
        // hides the nested list.
        if (mergeArrayList.get(position).getTagName() != null && !mergeArrayList.get(position).getTagName().isEmpty()) {

            // Arrays.asList gives a fixed-size view of the split array, which is enough here
            // because the chips only read it.
            tagList = Arrays.asList(mergeArrayList.get(position).getTagName().split(","));
            setRecycler(holder);
            holder.binding.recycler.setVisibility(View.VISIBLE);
        } else {
            holder.binding.recycler.setVisibility(View.GONE);
        }
        // The first row always shows its day and month labels, since it has no previous row to
        // compare with.
        if (position == 0) {

            holder.binding.txtDay.setVisibility(View.VISIBLE);
            holder.binding.txtMonth.setVisibility(View.VISIBLE);

        } else {

            // If AppConstant.checkdate is true for this dream and the previous one, the month
            // label is hidden. Otherwise it is hidden when both dates give the same text under
            // MONTH_FORMAT, compared ignoring case. Only the month label changes here, so the day
            // label keeps whatever visibility the view already has.
            if (AppConstant.checkdate(mergeArrayList.get(position).getDream().getDate(),
                    mergeArrayList.get(position - 1).getDream().getDate())) {
                holder.binding.txtMonth.setVisibility(View.GONE);
            } else {
                if (AppConstant.getFormattedDate(mergeArrayList.get(position).getDream().getDate(), Constants.MONTH_FORMAT).equalsIgnoreCase(AppConstant.getFormattedDate(mergeArrayList.get(position - 1).getDream().getDate(), Constants.MONTH_FORMAT))) {
                    holder.binding.txtMonth.setVisibility(View.GONE);
                } else {
                    holder.binding.txtMonth.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Replaces the list reference rather than copying it and redraws every row, so later clicks
     * index into filterlist.
     */
    public void setFilterList(List<DreamWithTag> filterlist) {
        this.mergeArrayList = filterlist;
        notifyDataSetChanged();
    }

    /**
     * Returns the list currently shown, filtered or not, so positions from onDreamsClick index
     * into this list.
     */
    public List<DreamWithTag> getDreamwithTagList() {
        return mergeArrayList;
    }

    @Override
    public int getItemCount() {
        return mergeArrayList.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemsDreamsBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, and because the listener is on the row
                    // view, a tap anywhere on the row counts.
                    recyclerClick.onDreamsClick(getAdapterPosition());
                }
            });
        }
    }
}
