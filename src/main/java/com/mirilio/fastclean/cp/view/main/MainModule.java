/*
 * Dagger module providing a MainViewModel under the @PerActivity scope.
 */
package com.mirilio.fastclean.cp.view.main;

import com.mirilio.fastclean.cp.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class MainModule {

    @PerActivity
    @Provides
    MainViewModel provideViewModel() {
        return new MainViewModel();
    }
}
