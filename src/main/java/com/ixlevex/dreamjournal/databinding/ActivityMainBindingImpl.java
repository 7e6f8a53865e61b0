/*
 * Concrete binding for activity_main. mapBindings fills an 8-slot array from the view tree, the
 * private constructor hands the slots to the parent, and the remaining methods track whether the
 * included toolbar needs rebinding. A toolbar change sets a dirty bit through onFieldChange and
 * onChangeTools. executeBindings then clears the bits and rebinds only the toolbar, since this
 * layout has no bound expressions of its own.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixlevex.dreamjournal.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, slot 1 the toolbar binding included under it, and slots 2 to 7
        // the views listed in sViewsWithIds, giving 8 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.rel, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // For example, R.id.floatBtn maps to slot 7, which the private constructor casts to
        // FloatingActionButton.
        sViewsWithIds.put(R.id.floatBtn, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the toolbar is the only observed field, with local id 0,
        // which onFieldChange uses.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[7]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TabLayout) bindings[5]
                , (ToolbarBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, which a later bind call on the same view uses to find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) marks the whole layout dirty. The toolbar is invalidated separately
            // because it keeps its own flags.
            mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending for this binding too, so callers
        // waiting on this binding also wait for the toolbar.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTools((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(ToolbarBinding Tools, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) records a toolbar change. It stays set until executeBindings
                    // copies and clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before rebinding means a change that arrives
            // during executeBindingsOn sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
