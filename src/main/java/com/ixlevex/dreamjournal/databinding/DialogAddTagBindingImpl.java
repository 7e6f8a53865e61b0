/*
 * Builds the binding for dialog_add_tag. mapBindings fills a six-slot array from the id table. The
 * private constructor then passes each slot, cast to its view type, up to DialogAddTagBinding in
 * field order, which is not slot order.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of dialog_add_tag into their binding slots, one per field.
 */
public class DialogAddTagBindingImpl extends DialogAddTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts in dialog_add_tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are registered here, starting at 1. Slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.etTag, 1);
        sViewsWithIds.put(R.id.addfrom, 2);
        sViewsWithIds.put(R.id.recyclerAddFromDescription, 3);
        sViewsWithIds.put(R.id.relCancel, 4);
        sViewsWithIds.put(R.id.relOk, 5);
    }

    public DialogAddTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the highest id slot is 5 (relOk), plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private DialogAddTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical, so the slots are taken out of order. For example,
        // addfrom comes from slot 2 before etTag from slot 1. The two RelativeLayouts come from
        // slots 4 and 5 and must stay in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
        );
        setRootTag(root);
    }
}
