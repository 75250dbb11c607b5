/*
 * Binds the main screen layout to a MainFragment and passes that fragment into an included main
 * card layout. A click on the clickArea frame goes through a listener made in the constructor to
 * _internalCallbackOnClick, which calls onBoostClick on the fragment if one is set. setMain and
 * invalidateAll mark bits in dirtyFlags. executeBindings attaches the click listener after a full
 * invalidation, passes the fragment to the included binding and then flushes that binding's
 * pending work. invalidateAll and hasPendingBindings also reach into the included binding, so
 * parent and child are refreshed and checked together.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.robinhood.ticker.TickerView;
import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.view.main.MainFragment;
import com.mirilio.fastclean.cp.view.main.MainViewModel;

public class FragmentMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CircleProgressbar circularProgressbar;
    public final FrameLayout fmCircle;
    public final ImageView imageView;
    public final ImageView ivBoost;
    public final AppCompatImageView ivStatus;
    public final LinearLayout llInfoStorage;
    public final AppCompatTextView tvMessageStatus;
    public final TextView tvStorage;
    public final TextView tvStorageInfo;
    public final TextView tvStoragePercent;
    private final FrameLayout clickArea;
    private final RelativeLayout contentLayout;
    /**
     * Binding of the included card. It is created by mapBindings from sIncludes, receives the
     * fragment in executeBindings and is flushed on every pass.
     */
    private final IncludeMainCardBinding includeMainCard;
    /**
     * Made once with source id 1; its clicks come back to _internalCallbackOnClick.
     */
    private final OnClickListener boostClickListener;
    private MainFragment mMain;
    /**
     * Bit 2 means main was set and bit 4 means a full invalidation. Guarded by synchronized(this).
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    public final TickerView tickerView;

    static {
        // 15 slots. The entry for slot 2 says the content layout holds the include_main_card
        // layout, whose binding goes into slot 3.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[]{"include_main_card"}, new int[]{3}, new int[]{R.layout.include_main_card});
        // Slots 0 to 3 are absent: the root, the click area and the content layout are found by
        // tag, and slot 3 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info_storage, 4);
        sViewsWithIds.put(R.id.tv_storage_info, 5);
        sViewsWithIds.put(R.id.tv_storage, 6);
        sViewsWithIds.put(R.id.tv_storage_percent, 7);
        sViewsWithIds.put(R.id.fm_circle, 8);
        sViewsWithIds.put(R.id.circular_progressbar, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.iv_boost, 11);
        sViewsWithIds.put(R.id.tickerView, 12);
        sViewsWithIds.put(R.id.iv_status, 13);
        sViewsWithIds.put(R.id.tv_message_status, 14);
    }

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Besides the views, this fills slot 3 with the included card's binding, described in
        // sIncludes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.circularProgressbar = (CircleProgressbar) bindings[9];
        this.fmCircle = (FrameLayout) bindings[8];
        this.imageView = (ImageView) bindings[10];
        this.ivBoost = (ImageView) bindings[11];
        this.ivStatus = (AppCompatImageView) bindings[13];
        this.llInfoStorage = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (FrameLayout) bindings[1];
        this.clickArea.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.includeMainCard = (IncludeMainCardBinding) bindings[3];
        this.tickerView = (TickerView) bindings[12];
        this.tvMessageStatus = (AppCompatTextView) bindings[14];
        this.tvStorage = (TextView) bindings[6];
        this.tvStorageInfo = (TextView) bindings[5];
        this.tvStoragePercent = (TextView) bindings[7];
        setRootTag(root);
        // Assigned before invalidateAll, so the first binding pass has a listener to attach to
        // clickArea.
        this.boostClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the only bit that reattaches the click listener in executeBindings.
                this.dirtyFlags = 4;
        }
        // The included card is invalidated too, so a full refresh covers both layouts.
        this.includeMainCard.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                        return true;
                }
        }
        // A pending change in the included card also counts as pending for this binding.
        if (this.includeMainCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.main:
                setMain((MainFragment) variable);
                break;
            // BR.viewModel is accepted and ignored, because this layout uses no view model. That keeps a
            // generic setVariable(4, ...) from failing.
            case BR.viewModel:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts a view model and ignores it; getViewModel below always returns null.
     */
    public void setViewModel(MainViewModel ViewModel) {
    }

    public MainViewModel getViewModel() {
        return null;
    }

    public void setMain(MainFragment Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 2 passes the fragment to the included card on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    public MainFragment getMain() {
        return this.mMain;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        MainFragment main = this.mMain;
        // Runs only on a full invalidation, for example the first pass after construction (flags
        // 4), and not after a later setMain alone (flags 2).
        if ((dirtyFlags & 4) != 0) {
            this.clickArea.setOnClickListener(this.boostClickListener);
        }
        // With mask 6, both setMain (2) and invalidateAll (4) push the current fragment, which may
        // be null, into the card.
        if ((dirtyFlags & 6) != 0) {
            this.includeMainCard.setMain(main);
        }
        // Runs on every pass, not only when bits are set, so work queued in the card is applied
        // together with this layout.
        this.includeMainCard.executePendingBindings();
    }

    /**
     * sourceId is not checked because 1 is the only listener created. A click that arrives while
     * mMain is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean mainJavaLangObjectNull = false;
        MainFragment main = this.mMain;
        if (main != null) {
            mainJavaLangObjectNull = true;
        }
        if (mainJavaLangObjectNull) {
            main.onBoostClick();
        }
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; anything else ends in the
        // RuntimeException below.
        if ("layout/fragment_main_0".equals(view.getTag())) {
            return new FragmentMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
