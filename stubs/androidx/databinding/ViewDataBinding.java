// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime, which no registry here
// serves), with the members the project's binding classes call. The project's layouts declare no
// variables, so a rebind only runs each binding's executeBindings, at once.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Where one layout includes others: for each view index, the included layouts' names and the
     * binding slots their bindings fill.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Slot 0 holds the root; a view whose id is in viewsWithIds fills its slot; an included
     * layout's root (tagged "layout/<name>_0") is bound with its own binding into the slot that
     * includes names for it, and its views stay with that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int includeIndex = includes == null ? -1 : includeIndex(child, includes);
            if (includeIndex >= 0) {
                bindings[includeIndex] = DataBindingUtil.bind(child, 0, bindingComponent);
                continue;
            }
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index > 0) {
                bindings[index] = child;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds);
        }
    }

    private static int includeIndex(View child, IncludedLayouts includes) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        for (int i = 0; i < includes.layouts.length; i++) {
            for (int j = 0; includes.layouts[i] != null && j < includes.layouts[i].length; j++) {
                if (tag.equals("layout/" + includes.layouts[i][j] + "_0")) {
                    return includes.indexes[i][j];
                }
            }
        }
        return -1;
    }

    /**
     * Marks the root as bound, so DataBindingUtil.bind returns this binding for it.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Included bindings rebind on their own in this stand-in, so there is nothing to link.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }
}
