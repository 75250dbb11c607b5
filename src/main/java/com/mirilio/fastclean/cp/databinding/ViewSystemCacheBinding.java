/*
 * Gives typed access to the views of the view_system_cache layout without binding any data to
 * them. All five child views are found by id, not by tag, so only the root's tag is cleared, and
 * callers fill in text and images directly through the public fields. setVariable accepts no
 * variables, and executeBindings only takes and clears the dirty flags, so invalidateAll and
 * rebinding change nothing on screen. The inflate and bind factories reach the constructor only
 * after the root tag check passes.
 */
package com.mirilio.fastclean.cp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirilio.fastclean.cp.R;

public class ViewSystemCacheBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the five children is found by its id, filling slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.iv_navi, 4);
        sViewsWithIds.put(R.id.tv_mem, 5);
    }

    public ViewSystemCacheBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are the root plus the five children found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivNavi = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivSelect = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.lnMoreAppFromMe = (android.widget.RelativeLayout) bindings[1];
        this.lnRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a layout tag to clear; the children found by id are left as they
        // are.
        this.lnRoot.setTag(null);
        this.tvMem = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.tvName = (android.support.v7.widget.AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so every id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass, because no expression binds any
            // view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.support.v7.widget.AppCompatImageView ivNavi;
    public final android.support.v7.widget.AppCompatImageView ivSelect;
    public final android.widget.RelativeLayout lnMoreAppFromMe;
    /**
     * The root stays private; callers reach it through the binding's root view.
     */
    private final android.widget.LinearLayout lnRoot;
    public final android.support.v7.widget.AppCompatTextView tvMem;
    public final android.support.v7.widget.AppCompatTextView tvName;

    @NonNull
    public static ViewSystemCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSystemCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSystemCacheBinding>inflate(inflater, R.layout.view_system_cache, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSystemCacheBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSystemCacheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.view_system_cache, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSystemCacheBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSystemCacheBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout, or has no tag, throws instead of being
        // wrapped with the wrong fields.
        if (!"layout/view_system_cache_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSystemCacheBinding(bindingComponent, view);
    }

}
