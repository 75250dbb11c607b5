/*
 * Holds the views of the item_notification layout and copies a NotificationItem's title, body and
 * package name into them. A binding comes from inflate or bind, which check the root tag, map the
 * layout's views into an array and store them in fields; the constructor then marks everything
 * dirty. setItem stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the lock and writes the values to the
 * views. mDirtyFlags is the state the setters share with the binding pass, so each access to it is
 * synchronized.
 */
package com.mirilio.fastclean.cp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;

public class ItemNotificationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivRemove is found by its id into slot 4 because no expression binds it; slots 0 to 3
        // hold views found by their layout tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.iv_remove, 4);
    }

    public ItemNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 slots are the four tagged views plus ivRemove.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRemove = (android.widget.ImageView) bindings[4];
        this.lnRoot = (android.widget.RelativeLayout) bindings[0];
        this.lnRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvBody = (android.widget.TextView) bindings[3];
        this.tvBody.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh; executeBindings tests mask 0x3, so this bit or the
            // item bit makes it write all three views.
            mDirtyFlags = 0x2L;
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
     * Returns true only for BR.item; any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                // A value of another type throws ClassCastException here.
                setItem((com.mirilio.fastclean.cp.vo.NotificationItem) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.mirilio.fastclean.cp.vo.NotificationItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.mirilio.fastclean.cp.vo.NotificationItem getItem() {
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
            // Copying and then clearing the flags under the lock means a setter called during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBody = null;
        java.lang.String itemPackageName = null;
        // mItem is read once into a local so all three values come from the same item even if
        // setItem runs meanwhile.
        com.mirilio.fastclean.cp.vo.NotificationItem item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the views are set to null rather
                // than skipped.
                if (item != null) {
                    // read item.body
                    itemBody = item.body;
                    // read item.packageName
                    itemPackageName = item.packageName;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding component is cast to ApplicationComponent, so a binding built with a
            // non-null component of another type throws ClassCastException here.
            com.mirilio.fastclean.cp.databinding.ImageViewDataBinding.setPackName((com.mirilio.fastclean.cp.di.ApplicationComponent) mBindingComponent, this.ivIcon, itemPackageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, itemBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private final android.widget.RelativeLayout lnRoot;
    private com.mirilio.fastclean.cp.vo.NotificationItem mItem;
    public final android.widget.ImageView ivRemove;
    private final android.widget.ImageView ivIcon;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvBody;

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which meets the same cast in
        // executeBindings.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view from another layout, or with no tag, throws
        // instead of being bound to the wrong fields.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }

}
