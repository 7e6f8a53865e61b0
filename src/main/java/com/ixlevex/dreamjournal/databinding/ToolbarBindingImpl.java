/*
 * Extracts the toolbar layout's three views. The table gives toolbar slot 1, ivMenu 2 and
 * toolBarText 3, mapBindings fills a four-slot array, and the constructor passes the views on in
 * the parent's order.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.dreamjournal.R;

/**
 * toolbar has no variables, so this binding only maps its views.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.toolBarText, 3);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one more than the largest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivMenu, toolBarText and toolbar, so the slots go 2, 3, 1. The view at
        // slot 1 is cast to the appcompat Toolbar, which the layout must use.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        setRootTag(root);
    }
}
