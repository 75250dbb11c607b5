/*
 * Binds a ParentAppListItem and a Boolean check state to the item_parent_junk_file layout. The
 * item's title goes to tvName, its cacheSize formatted as a short file size goes to tvSize, and
 * the check state picks one of two drawables for ivSelect. setItem and setIsChecked each set their
 * own bit in mDirtyFlags (0x1 and 0x2) and request a rebind. executeBindings takes and clears the
 * flags under the lock and updates only the views whose inputs changed. invalidateAll sets 0x4,
 * which both masks include, so the first pass writes every bound view.
 */
package com.mirilio.fastclean.cp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;

public class ItemParentJunkFileBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow and lnMoreAppFromMe are found by id into slots 5 and 4; slots 0 to 3 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    public ItemParentJunkFileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are four tagged views plus the two found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivArrow = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.ivSelect = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.ivSelect.setTag(null);
        this.lnMoreAppFromMe = (android.widget.RelativeLayout) bindings[4];
        this.lnRoot = (android.widget.LinearLayout) bindings[0];
        this.lnRoot.setTag(null);
        this.tvName = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSize = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so one invalidate refreshes the text views
            // and the check icon together.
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
                setItem((com.mirilio.fastclean.cp.vo.ParentAppListItem) variable);
                return true;
            case BR.isChecked :
                // BR.isChecked takes a Boolean; null is allowed and is handled in executeBindings.
                setIsChecked((java.lang.Boolean) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.mirilio.fastclean.cp.vo.ParentAppListItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.mirilio.fastclean.cp.vo.ParentAppListItem getItem() {
        return mItem;
    }
    public void setIsChecked(java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            // Only bit 0x2 is set, so toggling the check rebinds ivSelect without formatting the
            // size text again.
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
            mDirtyFlags = 0;
        }
        long itemCacheSize = 0;
        java.lang.String stringFormatShortFileSizeItemCacheSize = null;
        // Both inputs are read once into locals so one pass uses a consistent pair even if a
        // setter runs meanwhile.
        com.mirilio.fastclean.cp.vo.ParentAppListItem item = mItem;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable isCheckedDrawable = null;

        // Mask 0x5 is the item bit or the full-refresh bit; a change to isChecked alone skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the size stays 0 and is still formatted, so tvSize shows the
                // format of 0 bytes while tvName gets null.
                if (item != null) {
                    // read item.cacheSize
                    itemCacheSize = item.cacheSize;
                    // read item.title
                    itemTitle = item.title;
                }
            // read android.text.format.Formatter.formatShortFileSize(tvSize.getContext(), item.cacheSize)
            stringFormatShortFileSizeItemCacheSize = android.text.format.Formatter.formatShortFileSize(tvSize.getContext(), itemCacheSize);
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


            // A null isChecked leaves the drawable null, so ivSelect is cleared; true loads
            // R.drawable.iy and false loads R.drawable.mn, each through ivSelect.
            if (isChecked != null) {
                // read isChecked ? @drawable/iy : @drawable/mn
                isCheckedDrawable = (isChecked) ? (android.databinding.DynamicUtil.getDrawableFromResource(ivSelect, R.drawable.iy)) : (android.databinding.DynamicUtil.getDrawableFromResource(ivSelect, R.drawable.mn));
            }
        }
        // The writes use the same masks as the reads, so each view is set only when its own input
        // bit or the full-refresh bit is present.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, stringFormatShortFileSizeItemCacheSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, isCheckedDrawable);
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
    private com.mirilio.fastclean.cp.vo.ParentAppListItem mItem;
    /**
     * These public fields let callers reach views that no expression binds; this class assigns
     * them once and never writes to them.
     */
    public final android.support.v7.widget.AppCompatImageView ivArrow;
    public final android.support.v7.widget.AppCompatImageView ivSelect;
    private final android.widget.LinearLayout lnRoot;
    private java.lang.Boolean mIsChecked;
    public final android.widget.RelativeLayout lnMoreAppFromMe;
    public final android.support.v7.widget.AppCompatTextView tvName;
    public final android.support.v7.widget.AppCompatTextView tvSize;

    @NonNull
    public static ItemParentJunkFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemParentJunkFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.item_parent_junk_file and returns
        // its binding of this type.
        return android.databinding.DataBindingUtil.<ItemParentJunkFileBinding>inflate(inflater, R.layout.item_parent_junk_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemParentJunkFileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemParentJunkFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_parent_junk_file, null, false), bindingComponent);
    }
    @NonNull
    public static ItemParentJunkFileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemParentJunkFileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout, or has no tag, throws rather than being
        // bound to the wrong fields.
        if (!"layout/item_parent_junk_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemParentJunkFileBinding(bindingComponent, view);
    }

}
