/*
 * Binds an AppsListItem to an ignore-list row, filling the app icon from the package name and the
 * title from the application name. setItem sets bit 1 of mDirtyFlags under the lock and requests a
 * rebind. executeBindings takes and clears the flags and writes both views when the item bit or
 * the invalidate bit is set. ivRemove is exposed to callers but receives no data, and bind accepts
 * only a root tagged for this layout.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppsListItem;

public class ItemIgnoreListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView ivIconApp;
    public final ImageView ivRemove;
    private final RelativeLayout mboundView0;
    public final AppCompatTextView tvTitleApp;
    private AppsListItem mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. -1 sets every bit until the first pass
     * clears them.
     */
    private long mDirtyFlags = -1;

    static {
        // ivRemove has no bound value, so it is found by id at slot 3 and keeps its tag.
        viewsWithIds.put(R.id.iv_remove, 3);
    }

    public ItemIgnoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, icon at 1, title at 2 and the id-only ivRemove at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.ivRemove = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with bit 2 alone, and mask 3 in executeBindings still sees
            // it, so every view is rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.item is accepted. Any other id returns false, and a non-AppsListItem
            // value throws ClassCastException.
            case BR.item:
                setItem((AppsListItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(AppsListItem Item) {
        // Only the flag update is locked. Example: after construction the flags are 2, setItem
        // makes them 3, and the next pass reads the new item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // requestRebind schedules executeBindings rather than running it during this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AppsListItem getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemPackageName = null;
        String itemApplicationName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags together means a bit set by a concurrent setter
            // survives to the next pass.
            this.mDirtyFlags = 0;
        }
        AppsListItem item = this.mItem;
        // A null item leaves both strings null, so the icon step receives a null package name and
        // the title is set to null.
        if ((dirtyFlags & 3) != 0 && item != null) {
            itemPackageName = item.getPackageName();
            itemApplicationName = item.getApplicationName();
        }
        if ((dirtyFlags & 3) != 0) {
            // Casts the binding component to ApplicationComponent; a non-null component of another
            // type throws ClassCastException.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, itemPackageName);
            TextViewBindingAdapter.setText(this.tvTitleApp, itemApplicationName);
        }
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads without a component pass DataBindingUtil's default component through to here.
        return DataBindingUtil.inflate(inflater, R.layout.item_ignore_list, root, attachToRoot, bindingComponent);
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ignore_list, null, false), bindingComponent);
    }

    public static ItemIgnoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIgnoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException that names the tag found.
        if ("layout/item_ignore_list_0".equals(view.getTag())) {
            return new ItemIgnoreListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
