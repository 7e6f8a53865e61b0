/*
 * Extracts a dream row's six views. The table numbers them from txtMonth at 1 to recycler at 6,
 * mapBindings fills a seven-slot array, and the constructor reorders them into the parent's
 * parameter order.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of items_dreams into their binding slots, one per field.
 */
public class ItemsDreamsBindingImpl extends ItemsDreamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMonth, 1);
        sViewsWithIds.put(R.id.txtDay, 2);
        sViewsWithIds.put(R.id.txtDreamName, 3);
        sViewsWithIds.put(R.id.txtDreamAbout, 4);
        sViewsWithIds.put(R.id.moodImage, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public ItemsDreamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one more than the largest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private ItemsDreamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering goes by name: moodImage is slot 5, recycler 6, txtDay 2, txtDreamAbout 4,
        // txtDreamName 3 and txtMonth 1. Swapping two TextView slots would still compile and run
        // but would show text in the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        setRootTag(root);
    }
}
