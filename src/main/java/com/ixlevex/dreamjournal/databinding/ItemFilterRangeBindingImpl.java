/*
 * Extracts the single range label of a filter item for typed access. Id txtRanges goes to slot 1,
 * mapBindings fills a two-slot array, and the constructor hands slot 1 on as a TextView.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of item_filter_range into their binding slots, one per field.
 */
public class ItemFilterRangeBindingImpl extends ItemFilterRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRanges, 1);
    }

    public ItemFilterRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots because the largest index is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private ItemFilterRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable data is tracked. Slot 1 must hold a TextView or
        // the cast throws.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        setRootTag(root);
    }
}
