/*
 * Binds an AppsListItem and a Boolean check state to the item_phone_boost layout. The item's
 * package name is passed with ivIconApp to ImageViewDataBinding.setPackName, its application name
 * goes to tvTitleApp, its cache size formatted as a short file size goes to tvMemApp, and the
 * check state picks the ivSelectApp drawable. setItem sets bit 0x1 and setIsChecked sets 0x2 in
 * mDirtyFlags, then each requests a rebind; invalidateAll sets 0x4, which both masks include.
 * executeBindings takes and clears the flags under the lock, reads the item through its getters
 * and updates only the views whose inputs changed.
 */
package com.mirilio.fastclean.cp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;

public class ItemPhoneBoostBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lnMoreAppFromMe is found by id, into slot 5; slots 0 to 4 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 5);
    }

    public ItemPhoneBoostBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are five tagged views plus the one found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIconApp = (android.widget.ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.ivSelectApp = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.ivSelectApp.setTag(null);
        this.lnApp = (android.widget.LinearLayout) bindings[0];
        this.lnApp.setTag(null);
        this.lnMoreAppFromMe = (android.widget.RelativeLayout) bindings[5];
        this.tvMemApp = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.tvMemApp.setTag(null);
        this.tvTitleApp = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so the first pass after construction writes
            // the icon, both texts and the check drawable.
            mDirtyFlags = 0x4L;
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
     * Returns true for BR.item and BR.isChecked only; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((com.mirilio.fastclean.cp.vo.AppsListItem) variable);
                return true;
            case BR.isChecked :
                setIsChecked((java.lang.Boolean) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.mirilio.fastclean.cp.vo.AppsListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.mirilio.fastclean.cp.vo.AppsListItem getItem() {
        return mItem;
    }
    public void setIsChecked(java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            // Only bit 0x2 is set, so toggling the check redraws ivSelectApp without reloading the
            // icon or formatting the size again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    public java.lang.Boolean getIsChecked() {
        return mIsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals so the whole pass works from one consistent pair.
        com.mirilio.fastclean.cp.vo.AppsListItem item = mItem;
        java.lang.String itemPackageName = null;
        java.lang.String stringFormatShortFileSizeItemCacheSize = null;
        java.lang.String itemApplicationName = null;
        java.lang.Boolean isChecked = mIsChecked;

        android.graphics.drawable.Drawable isCheckedDrawable = null;
        long itemCacheSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the package and application names null and the cache size 0,
                // and the 0 is still formatted into tvMemApp.
                if (item != null) {
                    // read item.packageName
                    itemPackageName = item.getPackageName();
                    // read item.cacheSize
                    itemCacheSize = item.getCacheSize();
                    // read item.applicationName
                    itemApplicationName = item.getApplicationName();
                }
            // read android.text.format.Formatter.formatShortFileSize(tvMemApp.getContext(), item.cacheSize)
            stringFormatShortFileSizeItemCacheSize = android.text.format.Formatter.formatShortFileSize(tvMemApp.getContext(), itemCacheSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isChecked != null && isChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // A null isChecked leaves the drawable null, so ivSelectApp is cleared; true loads
            // R.drawable.iy and false loads R.drawable.mn.
            if (isChecked != null) {
                // read isChecked ? @drawable/iy : @drawable/mn
                isCheckedDrawable = (isChecked) ? (android.databinding.DynamicUtil.getDrawableFromResource(ivSelectApp, R.drawable.iy)) : (android.databinding.DynamicUtil.getDrawableFromResource(ivSelectApp, R.drawable.mn));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The binding component is cast to ApplicationComponent, so a binding built with a
            // non-null component of another type throws ClassCastException here.
            com.mirilio.fastclean.cp.databinding.ImageViewDataBinding.setPackName((com.mirilio.fastclean.cp.di.ApplicationComponent) mBindingComponent, this.ivIconApp, itemPackageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemApp, stringFormatShortFileSizeItemCacheSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleApp, itemApplicationName);
        }
        // Runs for bit 0x2 or the full-refresh bit, matching the block that chose the drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectApp, isCheckedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
        flag 3 (0x8L): isChecked ? @drawable/iy : @drawable/mn
        flag 4 (0x10L): isChecked ? @drawable/iy : @drawable/mn
    flag mapping end*/
    private com.mirilio.fastclean.cp.vo.AppsListItem mItem;
    public final android.widget.ImageView ivIconApp;
    public final android.support.v7.widget.AppCompatImageView ivSelectApp;
    public final android.widget.LinearLayout lnApp;
    private java.lang.Boolean mIsChecked;
    /**
     * Public so callers can reach this view; no expression binds it.
     */
    public final android.widget.RelativeLayout lnMoreAppFromMe;
    public final android.support.v7.widget.AppCompatTextView tvMemApp;
    public final android.support.v7.widget.AppCompatTextView tvTitleApp;

    @NonNull
    public static ItemPhoneBoostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneBoostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.item_phone_boost and returns its
        // binding of this type.
        return android.databinding.DataBindingUtil.<ItemPhoneBoostBinding>inflate(inflater, R.layout.item_phone_boost, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPhoneBoostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneBoostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_phone_boost, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPhoneBoostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneBoostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout, or has no tag, throws rather than being
        // bound to the wrong fields.
        if (!"layout/item_phone_boost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPhoneBoostBinding(bindingComponent, view);
    }

}
