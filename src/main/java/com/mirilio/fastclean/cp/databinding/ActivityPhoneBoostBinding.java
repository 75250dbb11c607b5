/*
 * Connects the phone boost screen layout to a CleanerViewModel. It finds the layout's views once
 * and exposes them as fields, and it keeps one text view showing the view model's cache size as a
 * short file size string. Changes arrive through setViewModel or through listeners on the view
 * model and on its sizeCachePhoneBoost ObservableLong; each one sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under the object's lock and
 * rewrites tvMemApp. Every static inflate and bind method ends in the constructor, which maps the
 * views.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developers.coolprogressviews.DoubleArcProgress;
import com.jetradarmobile.snowfall.SnowfallView;
import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;

public class ActivityPhoneBoostBinding extends ViewDataBinding {
    /**
     * No included layouts, so the include table stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 (the root) and 1 (tvMemApp) have
     * no entry here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton fab;
    public final FrameLayout flAfter;
    public final FrameLayout flParent;
    public final ImageView imgBoost;
    public final AppCompatImageView ivTicker;
    public final LinearLayout linearPercent;
    public final LinearLayout lnAfter;
    public final DoubleArcProgress progressBarBoosting;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rlBefore;
    public final SnowfallView snowfallBoost;
    public final Toolbar toolbar;
    public final TextView tvBoosting;
    public final TextView tvMemApp;
    public final AppCompatImageView tvTicker;
    public final TextView tvUsed;
    /**
     * The current view model, which may be null; with null the size text falls back to a zero
     * size.
     */
    private CleanerViewModel mViewModel;
    /**
     * Bit 1 means the view model was replaced or changed as a whole, bit 2 means its
     * sizeCachePhoneBoost value changed, and bit 4 means a full invalidation. executeBindings
     * treats all three (mask 7) the same way. The field is read and written only under
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_boost, 2);
        sViewsWithIds.put(R.id.snowfall_boost, 3);
        sViewsWithIds.put(R.id.ln_after, 4);
        sViewsWithIds.put(R.id.fl_after, 5);
        sViewsWithIds.put(R.id.tv_ticker, 6);
        sViewsWithIds.put(R.id.iv_ticker, 7);
        sViewsWithIds.put(R.id.progress_bar_boosting, 8);
        sViewsWithIds.put(R.id.tv_boosting, 9);
        sViewsWithIds.put(R.id.rl_before, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.linear_percent, 13);
        sViewsWithIds.put(R.id.tv_used, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.fab, 17);
    }

    public ActivityPhoneBoostBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // view model and slot 1 for its ObservableLong.
        super(bindingComponent, root, 2);
        // -1 sets every bit, so the binding is dirty from the start; invalidateAll just below
        // replaces this with 4.
        this.dirtyFlags = -1;
        // 18 is the size of the bindings array, one slot for each view index from 0 to 17 used
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[11];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[12];
        this.fab = (FloatingActionButton) bindings[17];
        this.flAfter = (FrameLayout) bindings[5];
        this.flParent = (FrameLayout) bindings[0];
        // The root and tvMemApp are the two views not listed in sViewsWithIds; their tags are set
        // back to null once they are mapped.
        this.flParent.setTag(null);
        this.imgBoost = (ImageView) bindings[2];
        this.ivTicker = (AppCompatImageView) bindings[7];
        this.linearPercent = (LinearLayout) bindings[13];
        this.lnAfter = (LinearLayout) bindings[4];
        this.progressBarBoosting = (DoubleArcProgress) bindings[8];
        this.recyclerView = (RecyclerView) bindings[16];
        this.rlBefore = (CoordinatorLayout) bindings[10];
        this.snowfallBoost = (SnowfallView) bindings[3];
        this.toolbar = (Toolbar) bindings[15];
        this.tvBoosting = (TextView) bindings[9];
        this.tvMemApp = (TextView) bindings[1];
        this.tvMemApp.setTag(null);
        this.tvTicker = (AppCompatImageView) bindings[6];
        this.tvUsed = (TextView) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass, which fills tvMemApp even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 4 rather than ORing it in. Because executeBindings reacts to
                // bits 1, 2 and 4 alike, dropping the other bits loses nothing.
                this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * BR.viewModel is the view model. Any other id returns false so the caller knows it was not
     * consumed.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                setViewModel((CleanerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CleanerViewModel ViewModel) {
        // Moves the listener in slot 0 to the new view model and releases the old one; passing
        // null just stops listening.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CleanerViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Receives callbacks from the slots registered with updateRegistration. Returning true makes
     * the base class schedule a rebind, and an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModel((CleanerViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSizeCachePhoneBoost((ObservableLong) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CleanerViewModel ViewModel, int fieldId) {
        switch(fieldId) {
            // BR._all stands for any change of the observed object, so only that case marks the
            // bit. Other ids return false and cause no rebind.
            case BR._all:
                synchronized(this) {
                        this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * An ObservableLong reports a new value with BR._all, which sets bit 2 so the size text is
     * redone.
     */
    private boolean onChangeViewModelSizeCachePhoneBoost(ObservableLong ViewModelSizeCachePhoneBoost, int fieldId) {
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                        this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // The flags are copied and cleared in one locked step. A change made while this
                // pass runs then sets fresh bits and leads to another pass instead of being lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        CleanerViewModel viewModel = this.mViewModel;
        String stringFormatShortFileSizeViewModelSizeCachePhoneBoost = null;
        // Any of bits 1, 2 or 4 recomputes the text. For example, a size update sets only 2, and 2
        // & 7 is nonzero.
        if ((dirtyFlags & 7) != 0) {
            ObservableLong viewModelSizeCachePhoneBoost;
            if (viewModel != null) {
                // The field is read on each pass, so if the view model points sizeCachePhoneBoost
                // at another ObservableLong, the listener follows it.
                viewModelSizeCachePhoneBoost = viewModel.sizeCachePhoneBoost;
            } else {
                viewModelSizeCachePhoneBoost = null;
            }
            // Re-registers slot 1 on the current ObservableLong, or drops it when there is none,
            // so later value changes arrive as bit 2.
            updateRegistration(1, viewModelSizeCachePhoneBoost);
            // With no view model or no ObservableLong the size stays 0, and a zero size is still
            // formatted and shown rather than the old text being kept.
            long viewModelSizeCachePhoneBoostGet = 0;
            if (viewModelSizeCachePhoneBoost != null) {
                viewModelSizeCachePhoneBoostGet = viewModelSizeCachePhoneBoost.get();
            }
            // Formats using the text view's context, so units and number format follow that
            // context's resources and locale.
            stringFormatShortFileSizeViewModelSizeCachePhoneBoost = Formatter.formatShortFileSize(this.tvMemApp.getContext(), viewModelSizeCachePhoneBoostGet);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvMemApp, stringFormatShortFileSizeViewModelSizeCachePhoneBoost);
        }
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_phone_boost, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_phone_boost, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneBoostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneBoostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout identifies it. A view from any other layout, or one
        // with no tag, fails here.
        if ("layout/activity_phone_boost_0".equals(view.getTag())) {
            return new ActivityPhoneBoostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
