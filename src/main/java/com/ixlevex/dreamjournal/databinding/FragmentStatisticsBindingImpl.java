/*
 * Finds the statistics screen's views once, when the binding is built, and hands them to the
 * parent binding as typed references. The static table gives each id its slot, mapBindings fills
 * an array by that table, and the private constructor reads the slots back out with casts. The
 * table, the array size and the casts must therefore agree.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of fragment_statistics into their binding slots, one per field.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot numbers run from 1 to 20 with no
        // gaps or repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMostUsed, 1);
        sViewsWithIds.put(R.id.imgMostusedTags, 2);
        sViewsWithIds.put(R.id.recyclerTags, 3);
        sViewsWithIds.put(R.id.linDreamFactors, 4);
        sViewsWithIds.put(R.id.imgDreamFactor, 5);
        sViewsWithIds.put(R.id.progressNightMare, 6);
        sViewsWithIds.put(R.id.txtNigthMare, 7);
        sViewsWithIds.put(R.id.progressLucid, 8);
        sViewsWithIds.put(R.id.txtLucid, 9);
        sViewsWithIds.put(R.id.progressRecurring, 10);
        sViewsWithIds.put(R.id.txtRecurring, 11);
        sViewsWithIds.put(R.id.progressAwakening, 12);
        sViewsWithIds.put(R.id.txtAwakening, 13);
        sViewsWithIds.put(R.id.linInNumbers, 14);
        sViewsWithIds.put(R.id.imgInNumbers, 15);
        sViewsWithIds.put(R.id.txtUnique, 16);
        sViewsWithIds.put(R.id.txtTotal, 17);
        sViewsWithIds.put(R.id.txtAvgPerDream, 18);
        sViewsWithIds.put(R.id.txtFilterCount, 19);
        sViewsWithIds.put(R.id.txtDreamDescriptions, 20);
    }

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots must exceed the largest table index, 20, or reading bindings[20] below
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
        );
    }

    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast must match the
        // kind of view at that slot: slot 5 holds the imgDreamFactor view and is cast to TextView,
        // so changing that view's type in the layout alone would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[12]
                , (ProgressBar) bindings[8]
                , (ProgressBar) bindings[6]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
    }
}
