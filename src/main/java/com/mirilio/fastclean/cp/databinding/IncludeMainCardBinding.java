/*
 * Binds a main-screen card of four clickable rows to a MainFragment and sends each row's click to
 * a different fragment method. Nothing here is observed, so the only state is the fragment
 * reference and mDirtyFlags. In mDirtyFlags, 0x1 means the fragment was replaced and 0x2 means the
 * first bind, which attaches the listeners. Each listener reads the fragment when the click
 * happens, so setMain only has to store it.
 */
package com.mirilio.fastclean.cp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirilio.fastclean.cp.BR;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.view.main.MainFragment;

public class IncludeMainCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by id. Slots 0 to 4, the root and the four rows, are found by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_od, 5);
        sViewsWithIds.put(R.id.iv_ob, 6);
        sViewsWithIds.put(R.id.iv_oc, 7);
        sViewsWithIds.put(R.id.iv_oe, 8);
    }

    public final com.mirilio.fastclean.cp.util.ItemCardView ivOb;
    public final com.mirilio.fastclean.cp.util.ItemCardView ivOc;
    public final android.support.v7.widget.AppCompatImageView ivOd;
    public final com.mirilio.fastclean.cp.util.ItemCardView ivOe;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlChangeDocument;
    public final android.widget.RelativeLayout rlChangePassword;
    public final android.widget.RelativeLayout rlChangeWallpager;
    public final android.widget.RelativeLayout rlSetting;
    // variables
    private MainFragment mMain;
    // listeners
    private final View.OnClickListener moreAppClickListener;
    private final View.OnClickListener phoneBoostClickListener;
    private final View.OnClickListener junkFilesClickListener;
    private final View.OnClickListener cpuCoolerClickListener;
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeMainCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fills 9 slots from the view tree. The root and the rows have their binding tags cleared
        // after they are taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivOb = (com.mirilio.fastclean.cp.util.ItemCardView) bindings[6];
        this.ivOc = (com.mirilio.fastclean.cp.util.ItemCardView) bindings[7];
        this.ivOd = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.ivOe = (com.mirilio.fastclean.cp.util.ItemCardView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlChangeDocument = (android.widget.RelativeLayout) bindings[4];
        this.rlChangeDocument.setTag(null);
        this.rlChangePassword = (android.widget.RelativeLayout) bindings[1];
        this.rlChangePassword.setTag(null);
        this.rlChangeWallpager = (android.widget.RelativeLayout) bindings[2];
        this.rlChangeWallpager.setTag(null);
        this.rlSetting = (android.widget.RelativeLayout) bindings[3];
        this.rlSetting.setTag(null);
        setRootTag(root);
        // listeners
        moreAppClickListener = new OnClickListener(this, 4);
        // Source ids for _internalCallbackOnClick: 1 is junk files, 2 is phone boost, 3 is CPU
        // cooler and 4 is more apps.
        phoneBoostClickListener = new OnClickListener(this, 2);
        junkFilesClickListener = new OnClickListener(this, 1);
        cpuCoolerClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x2, the only bit executeBindings checks, so the next
                // pass attaches all four listeners again.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.main is accepted. Other ids return false, and a value that is not a MainFragment
        // throws a ClassCastException.
        if (BR.main == variableId) {
            setMain((MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMain(MainFragment main) {
        this.mMain = main;
        synchronized(this) {
            // Bit 0x1 is checked nowhere in executeBindings. The rebind it asks for changes no
            // view, because clicks read mMain when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    public MainFragment getMain() {
        return mMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. Only bit 0x2 leads to any work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // main
        MainFragment main = mMain;



        if ((dirtyFlags & 0x2L) != 0) {

            // The rows are wired as follows: rlChangeDocument to more apps, rlChangePassword to
            // junk files, rlChangeWallpager to phone boost, and rlSetting to CPU cooler.
            this.rlChangeDocument.setOnClickListener(moreAppClickListener);
            this.rlChangePassword.setOnClickListener(junkFilesClickListener);
            this.rlChangeWallpager.setOnClickListener(phoneBoostClickListener);
            this.rlSetting.setOnClickListener(cpuCoolerClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMain once and calls the fragment only when it is non-null, so clicks
        // before setMain do nothing.
        switch(sourceId) {
            case 1: {
                // main
                MainFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onJunkFilesClick();
                }
                break;
            }
            case 2: {
                // main
                MainFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onPhoneBoostClick();
                }
                break;
            }
            case 3: {
                // main
                MainFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onCPUCoolerClick();
                }
                break;
            }
            case 4: {
                // main
                MainFragment main = mMain;
                // main != null
                boolean mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {
                    main.onMoreAppClick();
                }
                break;
            }
        }
    }

    public static IncludeMainCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMainCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id of the inflated card.
        return DataBindingUtil.inflate(inflater, R.layout.include_main_card, root, attachToRoot, bindingComponent);
    }
    public static IncludeMainCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMainCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_main_card, null, false), bindingComponent);
    }
    public static IncludeMainCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMainCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout, or a RuntimeException is thrown before any
        // view is cast.
        if (!"layout/include_main_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMainCardBinding(bindingComponent, view);
    }
}
