/*
 * Builds the binding for dialog_when. The id table lists the views in their registration order,
 * from the group through the four buttons to the two containers. mapBindings then fills an
 * eight-slot array. The private constructor reorders those slots to match DialogWhenBinding's
 * alphabetical parameter list.
 */
package com.ixlevex.dreamjournal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.dreamjournal.R;

/**
 * Puts the id'd views of dialog_when into their binding slots, one per field.
 */
public class DialogWhenBindingImpl extends DialogWhenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // dialog_when has no <include>.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        // The buttons take slots 2 to 5 in the order morning, afternoon, evening, night.
        sViewsWithIds.put(R.id.rdMorning, 2);
        sViewsWithIds.put(R.id.rdAfternoon, 3);
        sViewsWithIds.put(R.id.rdEvening, 4);
        sViewsWithIds.put(R.id.rdNight, 5);
        sViewsWithIds.put(R.id.rlCancel, 6);
        sViewsWithIds.put(R.id.rlOk, 7);
    }

    public DialogWhenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven id'd views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private DialogWhenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. For example, rdAfternoon takes bindings[3] and
        // rdMorning takes bindings[2]. Because all four are RadioButtons, a wrong index would
        // silently attach a field to another time of day.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
        );
        setRootTag(root);
    }
}
