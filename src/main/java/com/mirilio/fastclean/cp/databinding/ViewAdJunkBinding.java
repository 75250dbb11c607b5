/*
 * Wraps an inflated view_ad_junk layout whose only bound view is its root, a NativeExpressAdView
 * kept private. The constructor maps that root, clears its tag and marks the binding dirty. The
 * requested rebind ends in executeBindings, which only clears the flag. With no public view
 * fields, callers reach the ad view through the binding's root.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.R;

/**
 * Binds the view_ad_junk layout to fixed view fields. It declares no variables, so nothing is bound
 * after inflation.
 */
public class ViewAdJunkBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views; only the tagged root is collected.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.gms.ads.NativeExpressAdView mboundView0;

    public ViewAdJunkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.google.android.gms.ads.NativeExpressAdView) bindings[0];
        // Clearing the root tag makes a repeat bind on this view fail.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag 0x1 under the lock, then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id returns false, since nothing is declared.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock invalidateAll takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewAdJunkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults to the component installed by the application.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAdJunkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_ad_junk, root, attachToRoot, bindingComponent);
    }

    public static ViewAdJunkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAdJunkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_ad_junk, null, false), bindingComponent);
    }

    public static ViewAdJunkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAdJunkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's generated root tag passes; other views throw.
        if (!"layout/view_ad_junk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAdJunkBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
