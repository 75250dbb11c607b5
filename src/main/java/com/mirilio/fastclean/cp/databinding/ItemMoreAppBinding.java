/*
 * Binds a MoreAppItem to a row that shows its icon, name and description. btInstall is exposed for
 * callers but receives no data, and the two text views are private. setItem sets bit 1 of
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the flags and
 * writes all three views when the item or invalidate bit is set. bind accepts only a root tagged
 * for this layout.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.vo.MoreAppItem;

public class ItemMoreAppBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Button btInstall;
    public final ImageView ivIcon;
    private final LinearLayout mboundView0;
    private final TextView tvName;
    private final TextView tvDescription;
    private MoreAppItem mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate; -1 keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // btInstall has no bound value, so it is found by id at slot 4 and is not tag-cleared.
        viewsWithIds.put(R.id.bt_install, 4);
    }

    public ItemMoreAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0, icon at 1, name at 2, description at 3 and btInstall at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.btInstall = (Button) bindings[4];
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDescription = (TextView) bindings[3];
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone; mask 3 in executeBindings catches it, so all three views rebind
            // even with a null item.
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
            // Only BR.item is handled. Other ids return false, and a wrong value type throws
            // ClassCastException.
            case BR.item:
                setItem((MoreAppItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(MoreAppItem Item) {
        // Example: after construction the flags are 2; this makes them 3, and the next pass reads
        // this item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public MoreAppItem getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemName = null;
        String itemDescription = null;
        Drawable itemIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read and reset under one lock, so a setter that runs mid-pass keeps its bit for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        MoreAppItem item = this.mItem;
        // A null item leaves the name, description and icon all null, and those nulls are still
        // pushed to the views.
        if ((dirtyFlags & 3) != 0 && item != null) {
            itemName = item.name;
            itemDescription = item.description;
            itemIcon = item.icon;
        }
        if ((dirtyFlags & 3) != 0) {
            // The icon is a Drawable taken straight from the item, so this binding never uses the
            // binding component.
            ImageViewDataBinding.setDrawable(this.ivIcon, itemIcon);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
        }
    }

    public static ItemMoreAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads without a component pass DataBindingUtil's default component to this one.
        return DataBindingUtil.inflate(inflater, R.layout.item_more_app, root, attachToRoot, bindingComponent);
    }

    public static ItemMoreAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreAppBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, and then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_more_app, null, false), bindingComponent);
    }

    public static ItemMoreAppBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException naming the tag found.
        if ("layout/item_more_app_0".equals(view.getTag())) {
            return new ItemMoreAppBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
