/*
 * Subclasses supply the layout id, an optional title, a presenter and the three setup hooks, and
 * onCreate calls them. mBinding is set before any hook runs, so each hook can reach the views.
 */
package com.mirilio.fastclean.cp.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.mirilio.fastclean.cp.MiriLioApplication;

/**
 * Binds the layout of getLayoutId(), then runs initializeInjector, initViews and initData in that
 * order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns its binding in one call; initViews and initData rely
        // on mBinding being set here.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (title() != null) {
            setTitle(title());
        }
        initializeInjector();
        initViews();
        initData();
    }

    /**
     * Throws ClassCastException if the manifest's application class is not MiriLioApplication.
     */
    public MiriLioApplication getApp() {
        return (MiriLioApplication) getApplication();
    }

    protected abstract BasePresenter getPresenter();

    protected abstract void initializeInjector();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract int getLayoutId();

    /**
     * The screen's title, or null to keep the default one.
     */
    protected String title() {
        return null;
    }
}
