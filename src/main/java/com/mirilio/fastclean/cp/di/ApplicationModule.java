/*
 * Dagger module that holds the Application it was built with and hands it out both as itself and
 * as an @ApplicationScope Context, along with the notification, ignore-list and app-info managers.
 */
package com.mirilio.fastclean.cp.di;

import android.app.Application;
import android.content.Context;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.AppInforManagerImpl;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManagerImpl;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.data.NotificationManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application, its context and the three managers; the component keeps one of each.
 */
@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Same object as provideApplication, under the qualifier so it does not clash with other
     * Context bindings.
     */
    @Provides
    @Singleton
    @ApplicationScope
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return new NotificationManagerImpl();
    }

    @Provides
    @Singleton
    IgnoreAppManager provideIngnoreAppManager() {
        return new IgnoreAppManagerImpl();
    }

    /**
     * DataReference is taken from the graph rather than built here, so this manager gets the
     * instance the component shares.
     */
    @Provides
    @Singleton
    AppInforManager provideAppInforManager(DataReference dataReference) {
        return new AppInforManagerImpl(dataReference);
    }
}
