/*
 * Shows the saved tags as rows, followed by one extra add button at the end. getItemCount adds one
 * slot to the tag count, and getItemViewType marks that last slot as type 1, so onCreateViewHolder
 * builds a ButtonHolder there and a MyView everywhere else. Tapping a tag passes its position to
 * RecyclerItemClick.clickToRemoveTag, and tapping the button calls ButtonClick.onBtnClick. setList
 * swaps in a new list and redraws.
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
import com.ixlevex.dreamjournal.databinding.CustomLayoutBinding;
import com.ixlevex.dreamjournal.databinding.ItemButtonBinding;
import com.ixlevex.dreamjournal.dbhelper.tags.TagModel;
import com.ixlevex.dreamjournal.utils.ButtonClick;
import com.ixlevex.dreamjournal.utils.RecyclerItemClick;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TagModel> tagList;
    RecyclerItemClick click;
    ButtonClick buttonClick;

    public TagAdapter(Context context, List<TagModel> tagList, RecyclerItemClick click, ButtonClick buttonClick) {
        this.context = context;
        this.tagList = tagList;
        this.click = click;
        this.buttonClick = buttonClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_layout, parent, false);
            return new MyView(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_button, parent, false);
            return new ButtonHolder(view);
        }
    }

    /**
     * The list is stored by reference, and notifyDataSetChanged moves the button slot to the new
     * end.
     */
    public void setList(List<TagModel> list){
        this.tagList = list;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only tag rows need binding, because the button layout has no data.
        if (holder.getItemViewType() == 0) {
            MyView myView = (MyView) holder;
            myView.binding.names.setText(tagList.get(position).getName());

        }
    }

    @Override
    public int getItemCount() {
        // With three tags the count is 4: positions 0 to 2 are tags and position 3 is the button.
        // An empty list still gives one row, the button.
        return tagList.size() + 1;
    }

    // The last position holds the add button
    @Override
    public int getItemViewType(int position) {
        // Because every tag sits before the button, a tag row's adapter position equals its index
        // in tagList, which is the value clickToRemoveTag receives.
        if (position != tagList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    class ButtonHolder extends RecyclerView.ViewHolder {

        ItemButtonBinding buttonBinding;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            buttonBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonClick.onBtnClick();
                }
            });
        }
    }

    class MyView extends RecyclerView.ViewHolder {

        CustomLayoutBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.clickToRemoveTag(getAdapterPosition());
                }
            });
        }
    }
}
