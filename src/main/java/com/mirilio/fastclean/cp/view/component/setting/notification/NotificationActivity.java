/*
 * Hosts two tabs, the per-app blocking list and the list of quieted notifications, in a ViewPager
 * tied to a TabLayout. On creation it checks whether this app's package appears among the system's
 * enabled notification listeners, and opens the listener settings screen if it does not. The tab
 * titles come from a string array resource and are paired by index with the fragment array inside
 * a private FragmentPagerAdapter. The activity itself uses no presenter or injection.
 */
package com.mirilio.fastclean.cp.view.component.setting.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.databinding.ActivityNotificationBinding;
import com.mirilio.fastclean.cp.view.base.BaseActivity;
import com.mirilio.fastclean.cp.view.base.BasePresenter;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding> {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate on every creation, including recreation, so the settings
        // screen opens again each time while listener access is still off.
        enableNotificationPermission();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        mViewPager = mBinding.viewPager;
        mTabLayout = mBinding.tabLayout;

        SignViewPagerAdapter adapter = new SignViewPagerAdapter(this, getSupportFragmentManager());

        // This array needs at least as many entries as there are fragments, because page titles
        // are looked up by the same position.
        String[] titles = getResources().getStringArray(R.array.tab_sign);

        Fragment[] fragments = {
                AppNotificationFragment.getInstance(),
                QuietNotificationFragment.getInstance()
        };

        adapter.addTabs(titles, fragments);
        // With only two pages, a limit of 2 keeps both fragments attached, so neither tab's list
        // is torn down while the other is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);

        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    // Opens the notification listener settings if this app is not yet an enabled listener
    private void enableNotificationPermission() {
        String enabledListeners =
                Settings.Secure.getString(getContentResolver(),
                        "enabled_notification_listeners");
        String packageName = getPackageName();

        // The setting is a single string naming all enabled listeners, so a substring test on the
        // package name decides. A null value means no listener is enabled.
        if (enabledListeners == null || !enabledListeners.contains(packageName)) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivity(intent);
        }
    }

    @Override
    protected String title() {
        return "Quiet Notification";
    }

    private class SignViewPagerAdapter extends FragmentPagerAdapter {
        private final Context mContext;
        private String[] mTitles;
        private Fragment[] mFragments;

        public SignViewPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        /**
         * Must be called before the adapter is set on the pager, because getCount and getItem read
         * mFragments.
         */
        public void addTabs(String[] title, Fragment[] mFragments) {
            mTitles = title;
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }

        public String getTitle(int position) {
            return mTitles[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
