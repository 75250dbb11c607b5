package com.mirilio.fastclean.cp.view.base;

/**
 * Base type of the screens' presenters.
 */
public interface BasePresenter {
}
