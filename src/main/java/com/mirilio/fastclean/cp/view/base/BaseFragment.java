/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the binding, runs the setup hooks
 * with mBinding already set, and returns the binding's root as the fragment's view.
 */
package com.mirilio.fastclean.cp.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds the layout of getLayoutId(), then runs initializeInjector, initViews and initData in that
 * order.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initializeInjector();
        initViews();
        initData();
        return mBinding.getRoot();
    }

    /**
     * Throws ClassCastException if the host activity does not extend BaseActivity.
     */
    public BaseActivity activity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Fragments without a presenter keep this null default.
     */
    protected BasePresenter getPresenter() {
        return null;
    }

    protected abstract void initializeInjector();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract int getLayoutId();
}
