/*
 * Sets up app-wide state once at process start. onCreate builds the dependency component and
 * installs it as the default data binding component. It then registers the database definition
 * with the ORM and initializes it.
 */
package com.mirilio.fastclean.cp;

import android.app.Application;
import android.databinding.DataBindingUtil;

import com.mirilio.fastclean.cp.data.AppDatabaseAppDatabase_Database;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.di.ApplicationModule;
import com.mirilio.fastclean.cp.di.DaggerApplicationComponent;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Builds the app-wide component, makes it the default binding component (the binding adapters
 * cast it back to show app icons) and opens the database.
 */
public class MiriLioApplication extends Application {
    /**
     * Null until onCreate runs, and getInstance returns it as is.
     */
    private static MiriLioApplication sInstance;
    private ApplicationComponent mAppComponent;

    public static MiriLioApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        DataBindingUtil.setDefaultComponent(mAppComponent);
        DatabaseHolder holder = new DatabaseHolder();
        // Registers the three table adapters into the holder, so this must come before
        // FlowManager.init receives that holder.
        new AppDatabaseAppDatabase_Database(holder);
        FlowManager.init(this, holder);
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }
}
