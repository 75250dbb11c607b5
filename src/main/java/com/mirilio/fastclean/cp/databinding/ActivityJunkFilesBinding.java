/*
 * Binds the activity_junk_files layout to typed view fields and keeps tvSizeCache's text in step
 * with the view model's sizeCacheJunkFile value. setViewModel stores the model and registers it in
 * observable slot 0. executeBindings then registers the model's ObservableLong in slot 1, reads
 * its value, formats it as a short file size and sets it on tvSizeCache. A change reported on
 * either slot reaches onFieldChange, sets a bit in mDirtyFlags and leads to another
 * executeBindings pass. Every read and write of mDirtyFlags happens under the object's lock.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

public class ActivityJunkFilesBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices start at 2 because slot 0 is the root flParent and slot 1 is tvSizeCache, the one
     * view with a bound expression. The highest index, 22, is why 23 is passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snowfallView, 2);
        sViewsWithIds.put(R.id.ln_after, 3);
        sViewsWithIds.put(R.id.img_vacuum_cleaner, 4);
        sViewsWithIds.put(R.id.fl_after, 5);
        sViewsWithIds.put(R.id.tv_ticker, 6);
        sViewsWithIds.put(R.id.iv_ticker, 7);
        sViewsWithIds.put(R.id.progress_bar_boosting, 8);
        sViewsWithIds.put(R.id.icon1, 9);
        sViewsWithIds.put(R.id.icon2, 10);
        sViewsWithIds.put(R.id.icon3, 11);
        sViewsWithIds.put(R.id.icon4, 12);
        sViewsWithIds.put(R.id.icon5, 13);
        sViewsWithIds.put(R.id.icon6, 14);
        sViewsWithIds.put(R.id.tv_boosting, 15);
        sViewsWithIds.put(R.id.main_content, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(R.id.tv_package_name, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.fab, 22);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.FrameLayout flAfter;
    public final android.widget.FrameLayout flParent;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.ImageView icon3;
    public final android.widget.ImageView icon4;
    public final android.widget.ImageView icon5;
    public final android.widget.ImageView icon6;
    public final android.widget.ImageView imgVacuumCleaner;
    public final android.support.v7.widget.AppCompatImageView ivTicker;
    public final android.widget.LinearLayout lnAfter;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    public final com.developers.coolprogressviews.DoubleArcProgress progressBarBoosting;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.jetradarmobile.snowfall.SnowfallView snowfallView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBoosting;
    public final android.widget.TextView tvPackageName;
    public final android.widget.TextView tvSizeCache;
    public final android.support.v7.widget.AppCompatImageView tvTicker;
    // variables
    private CleanerViewModel mViewModel;

    public ActivityJunkFilesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model itself and 1 for its sizeCacheJunkFile. These
        // match the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[17];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[18];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[22];
        this.flAfter = (android.widget.FrameLayout) bindings[5];
        this.flParent = (android.widget.FrameLayout) bindings[0];
        this.flParent.setTag(null);
        this.icon1 = (android.widget.ImageView) bindings[9];
        this.icon2 = (android.widget.ImageView) bindings[10];
        this.icon3 = (android.widget.ImageView) bindings[11];
        this.icon4 = (android.widget.ImageView) bindings[12];
        this.icon5 = (android.widget.ImageView) bindings[13];
        this.icon6 = (android.widget.ImageView) bindings[14];
        this.imgVacuumCleaner = (android.widget.ImageView) bindings[4];
        this.ivTicker = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.lnAfter = (android.widget.LinearLayout) bindings[3];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[16];
        this.progressBarBoosting = (com.developers.coolprogressviews.DoubleArcProgress) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[21];
        this.snowfallView = (com.jetradarmobile.snowfall.SnowfallView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[20];
        this.tvBoosting = (android.widget.TextView) bindings[15];
        this.tvPackageName = (android.widget.TextView) bindings[19];
        this.tvSizeCache = (android.widget.TextView) bindings[1];
        // tvSizeCache's tag is cleared once it has been mapped; from here on its text comes only
        // from executeBindings.
        this.tvSizeCache.setTag(null);
        this.tvTicker = (android.support.v7.widget.AppCompatImageView) bindings[6];
        setRootTag(root);
        // invalidateAll leaves only bit 0x4, which lies inside the 0x7 mask in executeBindings.
        // The first pass therefore sets tvSizeCache's text even before any model is given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-layout flag, mapped to null below; bits 0x1 and 0x2 track
                // the model and its size.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel must match the id passed to notifyPropertyChanged in setViewModel.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((CleanerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CleanerViewModel ViewModel) {
        // Registering first moves slot 0 from any previous model to this one, so only the current
        // model's changes reach onChangeViewModel. Passing null leaves slot 0 empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced; requestRebind below schedules the pass that
            // reads the new model's size.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself a BaseObservable, so this tells anything observing the binding
        // that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public CleanerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 is the model and 1 is its ObservableLong. Any other
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CleanerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSizeCacheJunkFile((ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change reported for the whole object, sets bit 0x1. Changes to single
     * bindable properties of the model return false, because the layout reads only the
     * sizeCacheJunkFile field.
     */
    private boolean onChangeViewModel(CleanerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x2; other property ids are ignored.
     */
    private boolean onChangeViewModelSizeCacheJunkFile(ObservableLong ViewModelSizeCacheJunkFile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ObservableLong.set reports its change as BR._all, so a new size lands
                        // here and marks bit 0x2 for the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked block. A change that arrives during the rest
        // of this pass sets a fresh bit and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelSizeCacheJunkFileGet = 0;
        java.lang.String stringFormatShortFileSizeViewModelSizeCacheJunkFile = null;
        CleanerViewModel viewModel = mViewModel;
        android.databinding.ObservableLong viewModelSizeCacheJunkFile = null;

        // The 0x7 mask covers all three flags, so a new model (0x1), a new size (0x2) or a full
        // invalidate (0x4) each recompute the text. For example, a size change leaves 0x2, and 0x2
        // & 0x7 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the field read is skipped, and the ObservableLong stays null.
                if (viewModel != null) {
                    // read viewModel.sizeCacheJunkFile
                    viewModelSizeCacheJunkFile = viewModel.sizeCacheJunkFile;
                }
                // Slot 1 is re-registered on every pass so that it follows the model's current
                // ObservableLong. If the model now holds a different instance, or none, listening
                // moves off the old one, and its later changes no longer reach
                // onChangeViewModelSizeCacheJunkFile.
                updateRegistration(1, viewModelSizeCacheJunkFile);


                // A null ObservableLong leaves the size at 0, so the view shows a formatted zero
                // size rather than keeping its old text.
                if (viewModelSizeCacheJunkFile != null) {
                    // read viewModel.sizeCacheJunkFile.get()
                    viewModelSizeCacheJunkFileGet = viewModelSizeCacheJunkFile.get();
                }


                // read android.text.format.Formatter.formatShortFileSize(tvSizeCache.getContext(), viewModel.sizeCacheJunkFile.get())
                stringFormatShortFileSizeViewModelSizeCacheJunkFile = android.text.format.Formatter.formatShortFileSize(tvSizeCache.getContext(), viewModelSizeCacheJunkFileGet);
        }
        // This check uses the same mask as the one above, so the text is written exactly when it
        // was computed. formatShortFileSize takes tvSizeCache's context to pick localized units.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeCache, stringFormatShortFileSizeViewModelSizeCacheJunkFile);
        }
    }

    public static ActivityJunkFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate lets the parent supply layout params and attaches the
     * view only if attachToRoot is true. The parent-less overloads inflate a detached view and
     * pass it to bind.
     */
    public static ActivityJunkFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_junk_files, root, attachToRoot, bindingComponent);
    }

    public static ActivityJunkFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJunkFilesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_junk_files, null, false), bindingComponent);
    }

    public static ActivityJunkFilesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJunkFilesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag the constructor has already cleared, fails
        // this check and throws RuntimeException with the tag it found.
        if (!"layout/activity_junk_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJunkFilesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.sizeCacheJunkFile
        flag 2 (0x4L): null
    flag mapping end*/
}
