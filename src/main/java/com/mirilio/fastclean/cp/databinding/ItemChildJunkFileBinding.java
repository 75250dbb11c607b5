/*
 * Binds an AppsListItem and a Boolean isChecked to a junk-file child row. The item supplies the
 * icon's package name, the title and a cache size formatted as a short file size. isChecked picks
 * the drawable for ivSelectApp. Each setter ORs its own bit into mDirtyFlags under the lock and
 * requests a rebind, so executeBindings refreshes only the views tied to the inputs that changed.
 * invalidateAll in the constructor forces a first full pass, and bind accepts only a root tagged
 * for this layout.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppsListItem;

public class ItemChildJunkFileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * lnMoreAppFromMe has no bound value, so it is located by its id and placed at index 5 of the
     * bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView ivIconApp;
    public final AppCompatImageView ivSelectApp;
    public final LinearLayout lnApp;
    public final RelativeLayout lnMoreAppFromMe;
    public final AppCompatTextView tvMemApp;
    public final AppCompatTextView tvTitleApp;
    private Boolean mIsChecked;
    private AppsListItem mItem;
    /**
     * Bit 1 is item, bit 2 isChecked and bit 4 a full invalidate. Starting at -1 sets them all
     * until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ln_moreAppFromMe, 5);
    }

    public ItemChildJunkFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: five tagged views plus lnMoreAppFromMe, which is found by id and so
        // is left out of the tag clearing below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.ivSelectApp = (AppCompatImageView) bindings[3];
        this.ivSelectApp.setTag(null);
        this.lnApp = (LinearLayout) bindings[0];
        this.lnApp.setTag(null);
        this.lnMoreAppFromMe = (RelativeLayout) bindings[5];
        this.tvMemApp = (AppCompatTextView) bindings[4];
        this.tvMemApp.setTag(null);
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 5 and 6, so one invalidate refreshes the item views and
            // the select icon together.
            this.mDirtyFlags = 4;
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
            // A value of the wrong type throws ClassCastException here.
            case BR.isChecked:
                setIsChecked((Boolean) variable);
                return true;
            case BR.item:
                setItem((AppsListItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(AppsListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AppsListItem getItem() {
        return this.mItem;
    }

    public void setIsChecked(Boolean IsChecked) {
        // null is accepted. executeBindings then matches neither drawable branch and leaves the
        // select image null.
        this.mIsChecked = IsChecked;
        synchronized (this) {
            // Only bit 2 is raised, so a check toggle redraws ivSelectApp without reformatting the
            // size or reloading the icon. Example: with flags 2, mask 5 gives 0 and mask 6 gives
            // 2.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    public Boolean getIsChecked() {
        return this.mIsChecked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long itemCacheSize = 0;
        Drawable ivSelectAppAndroidDrawableIyIvSelectAppAndroidDrawableMn = null;
        String stringFormatShortFileSizeItemCacheSize = null;
        String itemPackageName = null;
        String itemApplicationName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        AppsListItem item = this.mItem;
        Boolean isChecked = this.mIsChecked;
        // Mask 5 is bit 1 (item) plus bit 4 (invalidate); isChecked changes alone skip this block.
        if ((5 & dirtyFlags) != 0) {
            // With a null item the size stays 0 and is still formatted, so tvMemApp shows a zero
            // size while the title and package name are null.
            if (item != null) {
                itemCacheSize = item.getCacheSize();
                itemPackageName = item.getPackageName();
                itemApplicationName = item.getApplicationName();
            }
            // The text view's context gives Formatter the locale and resources it uses to build
            // the size string.
            stringFormatShortFileSizeItemCacheSize = Formatter.formatShortFileSize(this.tvMemApp.getContext(), itemCacheSize);
        }
        if ((6 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                // Boolean.TRUE.equals treats null as false here, but the drawable choice below
                // tests null separately.
                if (Boolean.TRUE.equals(isChecked)) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // A null isChecked matches neither branch, so ivSelectApp is given a null drawable.
            // true selects iy and false selects mn.
            if (isChecked != null) {
                if (isChecked.booleanValue()) {
                    ivSelectAppAndroidDrawableIyIvSelectAppAndroidDrawableMn = DynamicUtil.getDrawableFromResource(this.ivSelectApp, R.drawable.iy);
                } else {
                    ivSelectAppAndroidDrawableIyIvSelectAppAndroidDrawableMn = DynamicUtil.getDrawableFromResource(this.ivSelectApp, R.drawable.mn);
                }
            }
        }
        if ((5 & dirtyFlags) != 0) {
            // The binding component is cast to ApplicationComponent, so a non-null component of
            // another type throws ClassCastException here.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, itemPackageName);
            TextViewBindingAdapter.setText(this.tvMemApp, stringFormatShortFileSizeItemCacheSize);
            TextViewBindingAdapter.setText(this.tvTitleApp, itemApplicationName);
        }
        // Mask 6 is bit 2 (isChecked) plus bit 4, so this runs independently of the item block
        // above.
        if ((dirtyFlags & 6) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectApp, ivSelectAppAndroidDrawableIyIvSelectAppAndroidDrawableMn);
        }
    }

    public static ItemChildJunkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildJunkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads without a component pass DataBindingUtil's default component into this one.
        return DataBindingUtil.inflate(inflater, R.layout.item_child_junk_file, root, attachToRoot, bindingComponent);
    }

    public static ItemChildJunkFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildJunkFileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_child_junk_file, null, false), bindingComponent);
    }

    public static ItemChildJunkFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChildJunkFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, including null, throws RuntimeException
        // naming the tag.
        if ("layout/item_child_junk_file_0".equals(view.getTag())) {
            return new ItemChildJunkFileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
