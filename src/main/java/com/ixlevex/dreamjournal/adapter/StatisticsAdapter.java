/*
 * Turns a list of strings into text labels, one per entry, and DreamsAdapter uses it for each
 * dream's tag chips. The row count follows the list size, so an empty list shows nothing.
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
import com.ixlevex.dreamjournal.databinding.ItemStatisticsBinding;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.MyView> {
Context context;
List<String> list;
    public StatisticsAdapter(Context context, List<String> list) {
       this.context=context;
       this.list=list;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_statistics,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsAdapter.MyView holder, int position) {
         // The text is set on every bind, so a recycled label always shows its current entry.
         holder.binding.names.setText(list.get(position));
        if (list.isEmpty() && list == null){
            holder.binding.names.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The stored list is the caller's own reference, read on each call, so later changes to it
        // change the count.
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder{
        ItemStatisticsBinding binding;
        public MyView(@NonNull View itemView) {
            super(itemView);
          binding= DataBindingUtil.bind(itemView);
        }
    }
}
