/*
 * Keeps a settings screen in step with a view model and a fragment. A switch shows the view
 * model's turnNotification flag and writes changes back to it, and two rows pass their clicks to
 * the fragment. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The view model and its turnNotification are watched as observable slots 0 and 1, so
 * outside changes to either return through onFieldChange. Clicks read mMain when they happen, so
 * the fragment can be set or swapped after inflation.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.view.component.setting.SettingFragment;

/**
 * Binds the settings layout to a CleanerViewModel and a SettingFragment. Clicks on the
 * notification row and on the row held as lnRateApp, which opens the ignore list, come back
 * through _internalCallbackOnClick.
 */
public class FragmentSettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 9 are found by id. Slots 0 to 3 are
     * the views found by their binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_notification, 4);
        sViewsWithIds.put(R.id.liner_temperature, 5);
        sViewsWithIds.put(R.id.iv_temperature, 6);
        sViewsWithIds.put(R.id.sc_turn_lock, 7);
        sViewsWithIds.put(R.id.ln_feedback, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }

    public final com.google.android.gms.ads.NativeExpressAdView adView;
    /**
     * The switch at slot 2, bound both ways to viewModel.turnNotification. It is found only
     * through its binding tag, not through sViewsWithIds.
     */
    private final android.support.v7.widget.SwitchCompat mboundView2;
    // views
    public final android.widget.ImageView ivNotification;
    public final android.widget.ImageView ivTemperature;
    public final android.widget.LinearLayout linearInputData;
    public final android.widget.RelativeLayout linerNotification;
    public final android.widget.RelativeLayout linerTemperature;
    public final android.widget.LinearLayout lnFeedback;
    public final android.widget.LinearLayout lnRateApp;
    public final android.widget.ToggleButton scTurnLock;
    // variables
    private CleanerViewModel mViewModel;
    private SettingFragment mMain;
    // listeners
    private final View.OnClickListener ignoreListClickListener;
    private final View.OnClickListener quietNotificationClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes, and copies that state into
        // viewModel.turnNotification. It does nothing when the view model or its flag is null. The
        // set fires onChangeViewModelTurnNotification, which marks bit 0x2, so the switch is
        // rebound to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.turnNotification.get()
            //         is viewModel.turnNotification.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel
            CleanerViewModel viewModel = mViewModel;
            // viewModel.turnNotification != null
            boolean viewModelTurnNotificationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.turnNotification
            android.databinding.ObservableBoolean viewModelTurnNotification = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTurnNotification = viewModel.turnNotification;
            }
            viewModelTurnNotificationJavaLangObjectNull = (viewModelTurnNotification) != (null);
            if (viewModelTurnNotificationJavaLangObjectNull) {


                viewModelTurnNotification.set((callbackArg_0));
            }
        }
    };
    /**
     * Bit meanings: 0x1 is a new view model, 0x2 is a change to turnNotification, 0x4 is a new
     * fragment, and 0x8 is the first bind, which attaches the listeners. Starting at -1 marks
     * every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the count of observable slots: 0 for the view model and 1 for its
        // turnNotification.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 10 slots. The tagged views then have their binding
        // tags cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.NativeExpressAdView) bindings[9];
        this.ivNotification = (android.widget.ImageView) bindings[4];
        this.ivTemperature = (android.widget.ImageView) bindings[6];
        this.linearInputData = (android.widget.LinearLayout) bindings[0];
        this.linearInputData.setTag(null);
        this.linerNotification = (android.widget.RelativeLayout) bindings[1];
        this.linerNotification.setTag(null);
        this.linerTemperature = (android.widget.RelativeLayout) bindings[5];
        this.lnFeedback = (android.widget.LinearLayout) bindings[8];
        this.lnRateApp = (android.widget.LinearLayout) bindings[3];
        this.lnRateApp.setTag(null);
        this.mboundView2 = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.scTurnLock = (android.widget.ToggleButton) bindings[7];
        setRootTag(root);
        // listeners
        ignoreListClickListener = new OnClickListener(this, 2);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 1 for the
        // notification row and 2 for the ignore-list row.
        quietNotificationClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8. Since 0x8 is
                // inside the 0xb mask, the switch value is still read again on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller sees that the
        // variable was not taken. A value of the wrong type fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CleanerViewModel) variable);
        }
        else if (BR.main == variableId) {
            setMain((SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CleanerViewModel viewModel) {
        // Moves observable slot 0 to the new view model and drops the listener on the old one. A
        // null view model just empties the slot.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public CleanerViewModel getViewModel() {
        return mViewModel;
    }

    public void setMain(SettingFragment main) {
        // The fragment is not observed, and bit 0x4 is in no mask of executeBindings. This rebind
        // therefore changes no view; clicks pick up the new fragment through mMain.
        this.mMain = main;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    public SettingFragment getMain() {
        return mMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 its turnNotification. Any other slot is reported as
        // unhandled by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CleanerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTurnNotification((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole object, marks the view model dirty. Other field ids
     * are ignored.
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
     * Same rule as onChangeViewModel, but it marks bit 0x2 so executeBindings reads the flag's
     * value again.
     */
    private boolean onChangeViewModelTurnNotification(android.databinding.ObservableBoolean ViewModelTurnNotification, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change flagged while views are being
     * updated sets fresh bits and causes another pass. Mask 0xb covers 0x1, 0x2 and 0x8. Example:
     * setViewModel from a clean state leaves 0x1. Since 0x1 & 0xb is 1, the switch is rebound.
     * Since 0x1 & 0x8 is 0, the listeners are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.turnNotification.get()
        boolean viewModelTurnNotificationGet = false;
        // main
        SettingFragment main = mMain;
        // viewModel
        CleanerViewModel viewModel = mViewModel;
        // viewModel.turnNotification != null
        boolean viewModelTurnNotificationJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.turnNotification
        android.databinding.ObservableBoolean viewModelTurnNotification = null;



        if ((dirtyFlags & 0xbL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTurnNotification = viewModel.turnNotification;
            }

            // Re-registers slot 1 on each pass, so a new view model's flag is watched and the old
            // one's is dropped. With a null view model the slot is emptied and
            // viewModelTurnNotificationGet stays false.
            updateRegistration(1, viewModelTurnNotification);


            viewModelTurnNotificationJavaLangObjectNull = (viewModelTurnNotification) != (null);
            if (viewModelTurnNotificationJavaLangObjectNull) {


                viewModelTurnNotificationGet = viewModelTurnNotification.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.linerNotification.setOnClickListener(quietNotificationClickListener);
            this.lnRateApp.setOnClickListener(ignoreListClickListener);
            // The second argument is the plain checked-change listener, null here. The third is
            // the inverse listener that writes the switch state back into the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on the same bits as the read above. A missing view model or flag leaves the
            // switch unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelTurnNotificationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMain once and calls it only if it is non-null, so clicks before setMain
        // are dropped.
        switch(sourceId) {
            case 1: {
                // main
                SettingFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onQuietNotificationClick();
                }
                break;
            }
            case 2: {
                // main
                SettingFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onIgnoreListClick();
                }
                break;
            }
        }
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id. The same tag check as in
        // bind applies to the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }
    public static FragmentSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag made for this layout. A view from any other layout
        // fails here with a RuntimeException, before any view is cast.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
