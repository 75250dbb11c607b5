/*
 * Binds the activity_cpu_cooler layout to typed view fields and declares a viewModel variable of
 * type CleanerViewModel. bind checks the root's layout tag, then the constructor fills the fields
 * from the array that mapBindings builds. The layout has one observable slot, index 0, which
 * onFieldChange routes to onChangeViewModel. invalidateAll, onChangeViewModel, hasPendingBindings
 * and executeBindings all read or write mDirtyFlags under the object's lock. executeBindings
 * clears the flags without updating any view.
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
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

public class ActivityCpuCoolerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root flParent and slots 1 to 9 hold the listed ids, so mapBindings is given 10
     * entries. A new id needs index 10 and a count of 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_temp, 2);
        sViewsWithIds.put(R.id.iv_fan, 3);
        sViewsWithIds.put(R.id.fl_scan, 4);
        sViewsWithIds.put(R.id.image_scan, 5);
        sViewsWithIds.put(R.id.fl_after, 6);
        sViewsWithIds.put(R.id.tv_ticker, 7);
        sViewsWithIds.put(R.id.iv_ticker, 8);
        sViewsWithIds.put(R.id.tv_success, 9);
    }
    // views
    public final android.widget.FrameLayout flAfter;
    public final android.widget.RelativeLayout flParent;
    public final android.widget.FrameLayout flScan;
    public final android.widget.ImageView imageScan;
    public final android.support.v7.widget.AppCompatImageView ivFan;
    public final android.support.v7.widget.AppCompatImageView ivTicker;
    public final android.support.v7.widget.AppCompatTextView tvMessage;
    public final android.support.v7.widget.AppCompatTextView tvSuccess;
    public final android.support.v7.widget.AppCompatTextView tvTemp;
    public final android.support.v7.widget.AppCompatImageView tvTicker;

    public ActivityCpuCoolerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, localFieldId 0, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flAfter = (android.widget.FrameLayout) bindings[6];
        this.flParent = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag after mapping means a second direct call to bind on this
        // view throws.
        this.flParent.setTag(null);
        this.flScan = (android.widget.FrameLayout) bindings[4];
        this.imageScan = (android.widget.ImageView) bindings[5];
        this.ivFan = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.ivTicker = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvSuccess = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.tvTemp = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvTicker = (android.support.v7.widget.AppCompatImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag, mapped to null below; bit 0x1 is kept for
                // viewModel changes. This assignment overwrites the all-ones start value, so a
                // newly built binding holds 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit 0x1 or bit 0x2 keeps this true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel reports success. Any other id returns false, so callers can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CleanerViewModel ViewModel) {
    }
    public CleanerViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used at registration. Slot 0 is the view model; any other
        // index returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CleanerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets the view-model bit and returns true. Other property ids return false and
     * schedule no rebind.
     */
    private boolean onChangeViewModel(CleanerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // OR keeps any bit already pending. For example, 0x2 left by invalidateAll
                        // becomes 0x3, and the next pass sees both changes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen in one locked block. A flag set before the lock is taken
        // is consumed by this pass; a flag set after the reset stays for the next pass, so it is
        // never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpuCoolerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate lets the parent supply layout params and attaches the
     * view only if attachToRoot is true. The overloads without a parent inflate a detached view
     * and pass it to bind.
     */
    public static ActivityCpuCoolerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cpu_cooler, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpuCoolerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpuCoolerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpu_cooler, null, false), bindingComponent);
    }

    public static ActivityCpuCoolerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpuCoolerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is null or belongs to another layout, throwing
        // RuntimeException with the tag it found.
        if (!"layout/activity_cpu_cooler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpuCoolerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
