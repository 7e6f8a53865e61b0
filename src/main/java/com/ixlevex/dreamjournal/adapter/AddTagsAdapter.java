/*
 * Shows each string of the given list as a row with a delete icon, and binds the text by position.
 * A tap on the icon sends that row's current adapter position to RecyclerItemClick.clickRecycler.
 * The list is held by reference, so the caller removes the entry and notifies the adapter itself.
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
import com.ixlevex.dreamjournal.utils.RecyclerItemClick;

import java.util.List;

public class AddTagsAdapter extends RecyclerView.Adapter<AddTagsAdapter.MyView> {
    Context context;
    List<String> stringArrayList;
    RecyclerItemClick click;
    public AddTagsAdapter(Context context, List<String> stringArrayList, RecyclerItemClick click){
        this.context=context;
        this.stringArrayList=stringArrayList;
        this.click=click;
    }
    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

     // The row is inflated without attaching it, since RecyclerView adds it to the parent itself.
     View view= LayoutInflater.from(context).inflate(R.layout.custom_layout,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

         holder.binding.names.setText(stringArrayList.get(position));

    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

     class MyView extends RecyclerView.ViewHolder{

         CustomLayoutBinding binding;
        public MyView(@NonNull View itemView) {
            super(itemView);
            // The listener is set once per holder, not on each bind, so it reads the position at
            // tap time instead of keeping one from binding.
            binding= DataBindingUtil.bind(itemView);
            binding.imgDeleteTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.clickRecycler(getAdapterPosition());
                }
            });



        }
    }
}
