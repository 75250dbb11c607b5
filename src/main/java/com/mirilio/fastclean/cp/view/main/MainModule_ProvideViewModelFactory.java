/*
 * Dagger factory that supplies a MainViewModel by calling MainModule.provideViewModel on each get,
 * and turns a null result into a NullPointerException carrying the message below.
 */
package com.mirilio.fastclean.cp.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewModelFactory implements Factory<MainViewModel> {
    private final MainModule module;

    public MainModule_ProvideViewModelFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MainViewModel get() {
        // Nothing is cached here, so each get asks the module again.
        return Preconditions.checkNotNull(this.module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainViewModel> create(MainModule module) {
        return new MainModule_ProvideViewModelFactory(module);
    }
}
