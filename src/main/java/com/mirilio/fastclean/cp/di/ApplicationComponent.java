/*
 * Declares the singleton dependency graph built from ApplicationModule. It hands out the
 * application, a qualified context, the shared data managers and the settings object to code
 * outside the graph. Because it extends the data-binding component interface, it can also be given
 * to data binding.
 */
package com.mirilio.fastclean.cp.di;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingComponent;

import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent extends DataBindingComponent {

  Application application();

  // The qualifier chooses which Context binding is returned, so the module must provide a Context
  // marked with the same annotation.
  @ApplicationScope
  Context context();

  NotificationManager notificationManager();

  IgnoreAppManager ignoreAppManager();

  AppInforManager appInforManager();

  DataReference dataReference();
}
