/*
 * Builds the binding for dialog_gallery. txtCamera and txtGallery are registered under slots 1 and
 * 2. mapBindings fills a three-slot array, and both views are passed to DialogGalleryBinding in
 * that order.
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
 * Puts the id'd views of dialog_gallery into their binding slots, one per field.
 */
public class DialogGalleryBindingImpl extends DialogGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only sViewsWithIds guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCamera, 1);
        sViewsWithIds.put(R.id.txtGallery, 2);
    }

    public DialogGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id'd TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private DialogGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both are TextViews, so swapping slots 1 and 2 would give no error but would exchange the
        // camera and gallery views.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        setRootTag(root);
    }
}
