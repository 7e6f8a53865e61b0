/*
 * Concrete binding for activity_add_edit_dream that finds each view once and tracks when the
 * included toolbar needs rebinding. Construction runs mapBindings over the view tree using the two
 * static tables, casts each array slot into the parent constructor, tags the root with this
 * binding and marks everything dirty. A later change flows through onFieldChange and
 * onChangeTools, which set a dirty bit; requestRebind then schedules the work, and executeBindings
 * clears the bits and rebinds the toolbar. This layout binds no expressions of its own, so the
 * toolbar is the only thing executeBindings refreshes.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.dreamjournal.R;

public class ActivityAddEditDreamBindingImpl extends ActivityAddEditDreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the size of the bindings array: slot 0 is the root, slot 1 the included toolbar,
        // and slots 2 to 23 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The toolbar layout is included inside the view at index 0, and its binding is stored at
        // index 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Maps each view id to its slot in the bindings array. For example, R.id.floatBtn lands in
        // bindings[23], which the private constructor passes on as floatBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.lin_calendar, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.lin_timepicker, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.etDreamName, 7);
        sViewsWithIds.put(R.id.etDreamAbout, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.recyclerFeltImages, 11);
        sViewsWithIds.put(R.id.textWhen, 12);
        sViewsWithIds.put(R.id.txtWhen, 13);
        sViewsWithIds.put(R.id.switchNightMare, 14);
        sViewsWithIds.put(R.id.switchLucid, 15);
        sViewsWithIds.put(R.id.switchRecurring, 16);
        sViewsWithIds.put(R.id.switchAwakening, 17);
        sViewsWithIds.put(R.id.imgDreamImage, 18);
        sViewsWithIds.put(R.id.rlLogo, 19);
        sViewsWithIds.put(R.id.ivLogo, 20);
        sViewsWithIds.put(R.id.ivDelete, 21);
        sViewsWithIds.put(R.id.btnViewImage, 22);
        sViewsWithIds.put(R.id.floatBtn, 23);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddEditDreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
        );
    }

    private ActivityAddEditDreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the toolbar binding is the single observed field, with local
        // id 0. Each cast below must use the slot index given in sViewsWithIds, or the wrong view
        // reaches a field.
        super(bindingComponent, root, 1
                , (TextView) bindings[22]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (FloatingActionButton) bindings[23]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[10]
                , (RelativeLayout) bindings[19]
                , (ScrollView) bindings[2]
                , (Switch) bindings[17]
                , (Switch) bindings[15]
                , (Switch) bindings[14]
                , (Switch) bindings[16]
                , (LinearLayout) bindings[12]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root layout view. setRootTag then tags root with this
        // binding, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1 (0x2), which marks the whole layout dirty. This overwrites the
            // all-ones value that the field initializer stored.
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
    /**
     * fieldId 0 means every property of the toolbar changed. It sets flag 0 (0x1), so
     * hasPendingBindings reports true until executeBindings runs; the flags go 0 → 0x1 → 0.
     */
    private boolean onChangeTools(ToolbarBinding Tools, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so a change arriving during the rebind sets a
     * fresh bit that the next pass handles. The copied value is unused because no expression
     * depends on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
