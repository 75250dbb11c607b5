/*
 * Lists the apps stored on the ignore list. Injection fills mPresenter and mIgnoreAppManager
 * through a component whose CleanerModule gets this activity, which implements
 * CleanerContract.View. initViews builds an IgnoreListAdapter over mAppsListItems. initData asks
 * the presenter for the ignored apps, and the answer comes back through getIgnoreAppsSuccessful,
 * which replaces the adapter's rows. Of the view callbacks, only that one does anything; the
 * others have empty bodies.
 */
package com.mirilio.fastclean.cp.view.component.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.databinding.ActivityIgnoreListBinding;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.DaggerCleanerComponent;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IgnoreListActivity extends BaseActivity<ActivityIgnoreListBinding> implements CleanerContract.View {
    private RecyclerView mRecyclerView;
    private IgnoreListAdapter mAdapter;
    /**
     * The adapter keeps this same list object and clears and refills it on each addItems call.
     */
    private List<AppsListItem> mAppsListItems = new ArrayList<>();
    @Inject
    CleanerContract.Presenter mPresenter;
    @Inject
    IgnoreAppManager mIgnoreAppManager;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerCleanerComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that content changes don't alter the list's own size, which saves a
        // relayout on each change.
        mRecyclerView.setHasFixedSize(true);
        // The adapter keeps the manager reference it receives here, so injection must have filled
        // mIgnoreAppManager before this runs.
        mAdapter = new IgnoreListAdapter(this, mAppsListItems, mIgnoreAppManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.onGetIgnoreApps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ignore_list;
    }

    @Override
    protected String title() {
        return "Ignore Application";
    }

    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long memBoost) {

    }

    @Override
    public void getListPackageName(List<String> packName) {

    }

    @Override
    public void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems) {
        // addItems replaces the rows, so a repeated answer shows the new list once instead of
        // adding duplicates.
        mAdapter.addItems(appsListItems);
    }

    @Override
    public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcessInfos) {

    }

    @Override
    public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {

    }
}
