/*
 * Binds the activity_antivirus layout to typed view fields. bind checks the root's layout tag,
 * then the constructor walks the inflated tree once through mapBindings and casts each public
 * field from its slot in the resulting array. The layout declares no variables or observables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.R;

public class ActivityAntivirusBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so ids start at 1. The count of 10 passed to mapBindings must exceed the highest
     * index, 9, so a new id needs index 10 and a count of 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_after, 1);
        sViewsWithIds.put(R.id.fl_after, 2);
        sViewsWithIds.put(R.id.tv_ticker, 3);
        sViewsWithIds.put(R.id.iv_ticker, 4);
        sViewsWithIds.put(R.id.rl_before, 5);
        sViewsWithIds.put(R.id.iv_protect, 6);
        sViewsWithIds.put(R.id.iv_ray, 7);
        sViewsWithIds.put(R.id.tv_percent, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    public final android.widget.FrameLayout flAfter;
    public final android.support.v7.widget.AppCompatImageView ivProtect;
    public final android.support.v7.widget.AppCompatImageView ivRay;
    public final android.support.v7.widget.AppCompatImageView ivTicker;
    public final android.widget.LinearLayout lnAfter;
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout rlBefore;
    public final android.support.v7.widget.AppCompatTextView tvPercent;
    public final android.support.v7.widget.AppCompatImageView tvTicker;

    public ActivityAntivirusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable registration slots: this layout watches nothing, which
        // is why the switch in onFieldChange is empty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flAfter = (android.widget.FrameLayout) bindings[2];
        this.ivProtect = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.ivRay = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.ivTicker = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.lnAfter = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared once mapped, so a later direct call to bind on the same
        // view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rlBefore = (android.widget.LinearLayout) bindings[5];
        this.tvPercent = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.tvTicker = (android.support.v7.widget.AppCompatImageView) bindings[3];
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones; invalidateAll then replaces that
        // with the single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the layout's only flag, mapped to null below, so any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so hasPendingBindings turns false
        // once this pass starts. There are no expressions to apply, so the snapshot is not used.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAntivirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate lets the parent supply layout params and attaches the
     * view only if attachToRoot is true. The parent-less overloads inflate a detached view and go
     * straight through bind.
     */
    public static ActivityAntivirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_antivirus, root, attachToRoot, bindingComponent);
    }

    public static ActivityAntivirusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAntivirusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_antivirus, null, false), bindingComponent);
    }

    public static ActivityAntivirusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAntivirusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null tag or one from another layout, for example
        // "layout/activity_cpu_cooler_0". The exception message includes the tag that was found.
        if (!"layout/activity_antivirus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntivirusBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
