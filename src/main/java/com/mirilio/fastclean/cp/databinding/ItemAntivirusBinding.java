/*
 * Shows an app's icon in a single ImageView, taken from the package name of the bound
 * AppProcessInfo. The icon lookup goes through ImageViewDataBinding.setPackName. That call
 * requires the component given when this binding is created to be an ApplicationComponent.
 * Otherwise the cast in executeBindings throws a ClassCastException. In mDirtyFlags, 0x1 marks a
 * new item and 0x2 the first bind, and either one loads the icon again.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

public class ItemAntivirusBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped. The root ImageView is the only view and is found at slot 0 through its
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.ImageView mboundView0;
    // variables
    private AppProcessInfo mItem;
    private long mDirtyFlags = -1L;

    public ItemAntivirusBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable slots, because AppProcessInfo is read as a plain field. A later change to
        // item.packageName shows only after setItem is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the bits with 0x2. Since 0x2 & 0x3 is nonzero, the next pass loads the
                // icon even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Other ids return false, and a value of another type throws a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((AppProcessInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(AppProcessInfo item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask of executeBindings, so each setItem loads the icon again,
            // even for the same item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public AppProcessInfo getItem() {
        return mItem;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.packageName
        java.lang.String itemPackageName = null;
        // item
        AppProcessInfo item = mItem;


        // The package name is read on every pass but used only when bit 0x1 or 0x2 is set. With a
        // null item it stays null, and that null is passed to setPackName.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemPackageName = item.packageName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the binding component as the first argument, as the adapter's signature
            // requires.
            com.mirilio.fastclean.cp.databinding.ImageViewDataBinding.setPackName((com.mirilio.fastclean.cp.di.ApplicationComponent) mBindingComponent, this.mboundView0, itemPackageName);
        }
    }

    public static ItemAntivirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAntivirusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_antivirus, root, attachToRoot, bindingComponent);
    }
    public static ItemAntivirusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAntivirusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_antivirus, null, false), bindingComponent);
    }
    public static ItemAntivirusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAntivirusBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout, or a RuntimeException is thrown before the
        // ImageView is cast.
        if (!"layout/item_antivirus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAntivirusBinding(bindingComponent, view);
    }
}
