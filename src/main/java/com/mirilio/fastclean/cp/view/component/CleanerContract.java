package com.mirilio.fastclean.cp.view.component;

import android.content.Context;

import com.mirilio.fastclean.cp.view.base.BasePresenter;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.List;

public interface CleanerContract {

    /**
     * Results arrive on the main thread.
     */
    interface View {
        void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize);

        void getListPackageName(List<String> packageNames);

        void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems);

        void getBlockedAppsSuccessful(List<AppProcessInfo> appProcesses);

        void getQuietNotificationSuccessful(List<NotificationItem> notificationItems);
    }

    interface Presenter extends BasePresenter {
        /**
         * Lists the running apps, minus the ignore list and this app, with their memory in bytes.
         */
        void onGetMemoryCache(Context context);

        void onGetIgnoreApps();

        void onGetBlockedApps();

        void onGetQuietNotification();
    }
}
