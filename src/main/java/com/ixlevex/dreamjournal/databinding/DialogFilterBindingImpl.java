/*
 * Builds the binding for dialog_filter. The static block maps three ids to slots 1 to 3.
 * mapBindings collects the views into a four-slot array, and the private constructor casts and
 * forwards them in field order.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of dialog_filter into their binding slots, one per field.
 */
public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // dialog_filter has no <include>.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerFilterRange, 1);
        sViewsWithIds.put(R.id.relCancel, 2);
        sViewsWithIds.put(R.id.relOk, 3);
    }

    public DialogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is one more than the highest id slot (3), because slot 0 belongs to the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be a RecyclerView and bindings[2] and [3] RelativeLayouts, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
        );
        setRootTag(root);
    }
}
