/*
 * Module for CleanerComponent that carries the View the presenter reports to and builds the
 * presenter and the view model, both scoped to the component instance.
 */
package com.mirilio.fastclean.cp.view.component;

import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.di.PerActivity;

import dagger.Provides;

/**
 * The presenter answers the View given here; a screen that needs no presenter may pass null.
 */
@dagger.Module
public class CleanerModule {
    private final CleanerContract.View mView;

    public CleanerModule(CleanerContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    CleanerContract.Presenter providePresenter(IgnoreAppManager ignoreAppManager,
                                               AppInforManager appInforManager,
                                               NotificationManager notificationManager) {
        // The managers come from ApplicationComponent, so every presenter shares the same app-wide
        // instances.
        return new CleanerPresenter(mView, ignoreAppManager, appInforManager, notificationManager);
    }

    @PerActivity
    @Provides
    CleanerViewModel provideViewModel() {
        // A fresh, empty view model for each component instance.
        return new CleanerViewModel();
    }
}
