/*
 * Declares the activity-scoped component, built with MainModule on ApplicationComponent, that
 * injects MainActivity and MainFragment.
 */
package com.mirilio.fastclean.cp.view.main;

import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MainModule.class, dependencies = ApplicationComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    void inject(MainFragment fragment);

}
