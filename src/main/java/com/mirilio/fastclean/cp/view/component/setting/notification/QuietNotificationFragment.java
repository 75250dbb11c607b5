/*
 * Lists quieted notifications in the second notification tab. After injection provides a presenter
 * and a NotificationManager, initViews builds a QuietNotificationAdapter over the fragment's own
 * list. initData asks the presenter for quiet notifications, and getQuietNotificationSuccessful
 * passes the result to the adapter. Every other View callback is left empty.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.databinding.FragmentListNotificationBinding;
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

public class QuietNotificationFragment extends BaseFragment<FragmentListNotificationBinding> implements
        CleanerContract.View {

    @Inject
    CleanerContract.Presenter mPresenter;

    @Inject
    NotificationManager mNotificationManager;

    private RecyclerView mRecyclerView;
    private QuietNotificationAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so its clear, add and remove calls change this field too.
     */
    private List<NotificationItem> mNotificationItems = new ArrayList<>();

    public static QuietNotificationFragment getInstance() {
        // The arguments bundle is empty but attached, so getArguments() is non-null.
        Bundle argument = new Bundle();
        QuietNotificationFragment fragment = new QuietNotificationFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // This fragment is passed to CleanerModule as the View. inject then fills mPresenter and
        // mNotificationManager, which initViews and initData both need.
        DaggerCleanerComponent.builder().applicationComponent(
                activity().getApp().getAppComponent())
                .cleanerModule(new CleanerModule(this))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        mRecyclerView.setHasFixedSize(true);
        // mNotificationManager must already be injected here, because the adapter holds this
        // reference for its remove calls.
        mAdapter = new QuietNotificationAdapter(activity(), mNotificationItems, mNotificationManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The answer arrives in getQuietNotificationSuccessful, which uses mAdapter, so initViews
        // must have run first.
        mPresenter.onGetQuietNotification();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_notification;
    }

    /**
     * These results are meant for other screens of the shared contract; this tab does nothing with
     * them.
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

    }

    @Override
    public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {
        mAdapter.addItems(notificationItems);
    }
}
