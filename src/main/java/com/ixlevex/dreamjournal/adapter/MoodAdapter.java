/*
 * Shows mood choices as images loaded by Glide from the asset folder, each with its name and a
 * ring marking the selected one. Tapping a row clears every selection and marks that row. It then
 * passes the row's image view and position to RecyclerItemClick.clickMoodImage and redraws all
 * rows so only one ring shows. The selection flags are stored in the AssestImage objects of the
 * caller's list.
 */
package com.ixlevex.dreamjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.databinding.ItemMoodBinding;
import com.ixlevex.dreamjournal.model.AssestImage;
import com.ixlevex.dreamjournal.utils.Constants;
import com.ixlevex.dreamjournal.utils.RecyclerItemClick;

import java.util.ArrayList;

public class MoodAdapter extends RecyclerView.Adapter<MoodAdapter.MyView> {
    Context context;
    ArrayList<AssestImage> imageList;
    RecyclerItemClick click;

    public MoodAdapter(Context context, ArrayList<AssestImage> imageList, RecyclerItemClick click) {
        this.context = context;
        this.imageList = imageList;
        this.click = click;
    }

    @NonNull
    @Override
    public MoodAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mood, parent, false);
        return new MoodAdapter.MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoodAdapter.MyView holder, final int position) {
        // The file path is Constants.ASSEST_PATH followed by the item's image name, so names are
        // expected relative to that folder.
        Glide.with(context).load(Constants.ASSEST_PATH + imageList.get(position).getImageName()).into(holder.binding.imageView);
        holder.binding.names.setText(imageList.get(position).getName());

        // Ring visibility is set both ways because rows are recycled.
        if (imageList.get(position).isSelected()) {
            holder.binding.imgRing.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgRing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Clears every selection flag.
     */
    private void deselectAll() {

        for (int i = 0; i < imageList.size(); i++) {
            imageList.get(i).setSelected(false);
        }
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemMoodBinding binding;

        public MyView(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deselectAll();
                    // After deselectAll the flag is always false, so this toggle always sets it
                    // true. Tapping the mood that is already chosen keeps it chosen rather than
                    // clearing it.
                    imageList.get(getAdapterPosition()).setSelected(!imageList.get(getAdapterPosition()).isSelected());
                    click.clickMoodImage(binding.imageView, getAdapterPosition());
                    // Every row is rebound so the ring of the previous choice is hidden.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
