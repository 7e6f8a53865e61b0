/*
 * Builds the binding for fragment_calendar. Its single RecyclerView is registered under slot 1,
 * collected by mapBindings into a two-slot array, and passed to FragmentCalendarBinding.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of fragment_calendar into their binding slots, one per field.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts in fragment_calendar.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id recycler is not a RecyclerView in the layout, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        setRootTag(root);
    }
}
