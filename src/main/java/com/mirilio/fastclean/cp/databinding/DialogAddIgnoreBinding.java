/*
 * Binds the add-to-ignore dialog layout to one AppsListItem: the item's icon is loaded by package
 * name, its application name fills the title and its cache size is shown as a short file size.
 * setItem stores the item, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits and writes all three views together. Nothing observable is registered, so the
 * views change only when setItem or invalidateAll is called.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppsListItem;

public class DialogAddIgnoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Only tv_add_ignore_list is listed. Slots 0 to 3 are found by tag, and the constructor then
     * clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIconApp;
    public final LinearLayout tvAddIgnoreList;
    public final TextView tvMemApp;
    public final AppCompatTextView tvTitleApp;
    /**
     * The item is not observed, so changes inside it after setItem show only when setItem or
     * invalidateAll runs again.
     */
    private AppsListItem mItem;
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means an item was set and bit 2 means a full invalidation; executeBindings acts on
     * either (mask 3). Guarded by synchronized(this).
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_ignore_list, 4);
    }

    public DialogAddIgnoreBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 5 slots, for view indices 0 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddIgnoreList = (LinearLayout) bindings[4];
        this.tvMemApp = (TextView) bindings[3];
        this.tvMemApp.setTag(null);
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 outright; either bit leads to the same full rewrite of the three
                // views.
                this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.item:
                setItem((AppsListItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(AppsListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AppsListItem getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // Bits set while this pass runs survive for the next pass, because the copy and
                // the clear happen under one lock.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        long itemCacheSize = 0;
        String stringTvMemAppSizeItem = null;
        AppsListItem item = this.mItem;
        String itemApplicationName = null;
        String itemPackageName = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves the cache size at 0 and the name and package null. The title and
            // icon call then get null, and the size shows zero.
            if (item != null) {
                itemCacheSize = item.getCacheSize();
                itemApplicationName = item.getApplicationName();
                itemPackageName = item.getPackageName();
            }
            stringTvMemAppSizeItem = Formatter.formatShortFileSize(this.tvMemApp.getContext(), itemCacheSize);
        }
        if ((dirtyFlags & 3) != 0) {
            // mBindingComponent is the component given at inflate or bind time. It is cast to
            // ApplicationComponent here, so a component of any other type makes this cast throw.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, itemPackageName);
            TextViewBindingAdapter.setText(this.tvMemApp, stringTvMemAppSizeItem);
            TextViewBindingAdapter.setText(this.tvTitleApp, itemApplicationName);
        }
    }

    @NonNull
    public static DialogAddIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_ignore, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddIgnoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_add_ignore, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddIgnoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddIgnoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; anything else ends in the
        // RuntimeException below.
        if ("layout/dialog_add_ignore_0".equals(view.getTag())) {
            return new DialogAddIgnoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
