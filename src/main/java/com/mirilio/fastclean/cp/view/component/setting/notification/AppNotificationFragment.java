/*
 * Lists apps with their blocked flag in the first notification tab. Injection supplies a presenter
 * and an AppInforManager, and initViews builds the adapter over the fragment's own list. initData
 * asks the presenter for blocked apps, and the result arrives in getBlockedAppsSuccessful, which
 * hands it to the adapter. The other View callbacks do nothing here.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.databinding.FragmentAllAppBinding;
import com.mirilio.fastclean.cp.view.base.BaseFragment;
import com.mirilio.fastclean.cp.view.component.CleanerContract;
import com.mirilio.fastclean.cp.view.component.CleanerModule;
import com.mirilio.fastclean.cp.view.component.DaggerCleanerComponent;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppNotificationFragment extends BaseFragment<FragmentAllAppBinding> implements
        CleanerContract.View {

    @Inject
    CleanerContract.Presenter mPresenter;

    @Inject
    AppInforManager mAppInforManager;

    private RecyclerView mRecyclerView;
    private AppNotificationAdapter mAdapter;
    /**
     * Passed to the adapter as its backing list, so changes the adapter makes show up here too.
     */
    private List<AppProcessInfo> mAppsListItems = new ArrayList<>();

    public static AppNotificationFragment getInstance() {
        // The Bundle is empty; attaching it means getArguments() returns a non-null bundle.
        Bundle argument = new Bundle();
        AppNotificationFragment fragment = new AppNotificationFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // CleanerModule receives this fragment as the CleanerContract.View. The component's inject
        // fills mPresenter and mAppInforManager, which initViews and initData both need.
        DaggerCleanerComponent.builder().applicationComponent(
                activity().getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        // setHasFixedSize tells the RecyclerView that item changes don't alter its own size, so it
        // can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        // mAppInforManager must already be injected here, because the adapter keeps this reference
        // for its store writes.
        mAdapter = new AppNotificationAdapter(activity(), mAppsListItems, mAppInforManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The result comes back through getBlockedAppsSuccessful, which needs mAdapter, so
        // initViews must have run first.
        mPresenter.onGetBlockedApps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_app;
    }

    /**
     * These callbacks serve other screens that share CleanerContract; this tab ignores them.
     */
    @Override
    public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSizes) {

    }

    @Override
    public void getListPackageName(List<String> packName) {

    }

    @Override
    public void getIgnoreAppsSuccessful(List<AppsListItem> appProcesses) {

    }

    @Override
    public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcessInfos) {
        mAdapter.addItems(appProcessInfos);
    }

    @Override
    public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {

    }
}
