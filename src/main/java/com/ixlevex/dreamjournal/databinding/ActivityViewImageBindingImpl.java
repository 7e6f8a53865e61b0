/*
 * Builds the binding for activity_view_image, which includes the toolbar layout. The public
 * constructor has mapBindings walk the root view into a three-slot array, using the include table
 * and the id table set up in the static block. The private constructor then passes the image view
 * and the toolbar binding up to ActivityViewImageBinding and tags the root view.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of activity_view_image into their binding slots, one per field.
 */
public class ActivityViewImageBindingImpl extends ActivityViewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 for the root, 1 for the included toolbar, 2 for imgView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // In the root (slot 0), the layout tagged "toolbar" is bound as a ToolbarBinding into slot
        // 1, not as a plain view.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 2);
    }

    public ActivityViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ActivityViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds the ImageView and bindings[1] the ToolbarBinding, as the two static
        // tables set them. Changing a slot number in one place but not the other makes the cast
        // fail or binds the wrong object.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        setRootTag(root);
    }
}
