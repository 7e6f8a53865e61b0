/*
 * Builds the binding for custom_layout. Its two TextViews are found by id and put into slots 1 and
 * 2, then passed to CustomLayoutBinding. This layout has no includes, so only the id table steers
 * mapBindings.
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
 * Puts the id'd views of custom_layout into their binding slots, one per field.
 */
public class CustomLayoutBindingImpl extends CustomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // custom_layout has no <include>, so mapBindings is given null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.names, 1);
        sViewsWithIds.put(R.id.imgDeleteTag, 2);
    }

    public CustomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers the root at index 0 plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private CustomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: bindings[2] is imgDeleteTag and bindings[1] is names. A
        // view of another type under either id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        setRootTag(root);
    }
}
