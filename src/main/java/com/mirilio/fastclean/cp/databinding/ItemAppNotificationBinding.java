/*
 * Binds one AppProcessInfo to an app-notification row: the package name drives the app icon, the
 * app name fills the title, and the locked value picks the drawable on ivBlocked. setItem records
 * the change as a bit in mDirtyFlags under the binding's lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes the values into the views. The
 * constructor calls invalidateAll, so the first pass binds every view even if no item was ever
 * set. Instances come from the static inflate and bind methods, which accept a root only if it
 * carries this layout's tag.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

public class ItemAppNotificationBinding extends ViewDataBinding {
    /**
     * Both are null: no included layouts and no views found only by id, so all four views are
     * located through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final ImageView ivBlocked;
    public final ImageView ivIconApp;
    private final RelativeLayout mboundView0;
    public final AppCompatTextView tvTitleApp;
    private AppProcessInfo mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemAppNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array slots hold the root at 0, the icon at 1, the title at 2 and the blocked image
        // at 3, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.ivBlocked = (ImageView) bindings[3];
        this.ivBlocked.setTag(null);
        this.ivIconApp = (ImageView) bindings[1];
        this.ivIconApp.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleApp = (AppCompatTextView) bindings[2];
        this.tvTitleApp.setTag(null);
        // Stores this binding on the root view, which lets the data binding library find it again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only bit 2. executeBindings tests mask 3, so
            // this alone rebinds every view, using a null item if none was set.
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
            // Only BR.item belongs to this layout; returning false for other ids
            // tells the caller it was not handled.
            case BR.item:
                setItem((AppProcessInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(AppProcessInfo Item) {
        // The field is written outside the lock, and only the dirty bit is guarded. Example: right
        // after construction the flags are 2, setItem makes them 3, and the next pass binds from
        // the new item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of BR.item are told first; requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AppProcessInfo getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so nothing ever arrives here and no field
        // change forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int itemLocked = 0;
        Drawable ivBlockedAndroidDrawableIyIvBlockedAndroidDrawableMn = null;
        String itemPackageName = null;
        String itemAppName = null;
        synchronized (this) {
            // Flags are read and reset inside one lock. A setter running during the rebind
            // therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppProcessInfo item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            // With a null item, locked stays 0 and both strings stay null: the title is set to
            // null and drawable mn is chosen.
            if (item != null) {
                itemLocked = item.locked;
                itemPackageName = item.packageName;
                itemAppName = item.appName;
            }
            boolean itemLockedEq1 = false;
            // Only locked equal to 1 selects drawable iy. Any other value, such as 0 or 2, selects
            // mn.
            if (itemLocked == 1) {
                itemLockedEq1 = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemLockedEq1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (itemLockedEq1) {
                ivBlockedAndroidDrawableIyIvBlockedAndroidDrawableMn = DynamicUtil.getDrawableFromResource(this.ivBlocked, R.drawable.iy);
            } else {
                ivBlockedAndroidDrawableIyIvBlockedAndroidDrawableMn = DynamicUtil.getDrawableFromResource(this.ivBlocked, R.drawable.mn);
            }
        }
        if ((3 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBlocked, ivBlockedAndroidDrawableIyIvBlockedAndroidDrawableMn);
            // The binding component is cast to ApplicationComponent, so a non-null component of
            // another type throws ClassCastException on the first bind.
            ImageViewDataBinding.setPackName((ApplicationComponent) this.mBindingComponent, this.ivIconApp, itemPackageName);
            TextViewBindingAdapter.setText(this.tvTitleApp, itemAppName);
        }
    }

    public static ItemAppNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_app_notification, root, attachToRoot, bindingComponent);
    }

    public static ItemAppNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container supplies layout params, and then the tag
        // check in bind still applies.
        return bind(inflater.inflate(R.layout.item_app_notification, null, false), bindingComponent);
    }

    public static ItemAppNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. Any other tag, including null,
        // throws RuntimeException naming the tag found.
        if ("layout/item_app_notification_0".equals(view.getTag())) {
            return new ItemAppNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
