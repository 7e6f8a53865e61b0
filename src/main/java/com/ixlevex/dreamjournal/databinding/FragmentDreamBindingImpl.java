/*
 * Builds the binding for fragment_dream. The static block gives linMain, recyclerView, imgEmpty
 * and floatBtn slots 1 to 4. mapBindings fills a five-slot array, and the private constructor
 * casts each slot and passes it in FragmentDreamBinding's alphabetical parameter order.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of fragment_dream into their binding slots, one per field.
 */
public class FragmentDreamBindingImpl extends FragmentDreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // fragment_dream has no <include>.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.imgEmpty, 3);
        sViewsWithIds.put(R.id.floatBtn, 4);
    }

    public FragmentDreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private FragmentDreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed from the id table. floatBtn comes from slot 4 and recyclerView
        // from slot 2. Each cast must match the view type the layout declares under that id.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setRootTag(root);
    }
}
