/*
 * Empty view-model type with no fields or behaviour of its own.
 */
package com.mirilio.fastclean.cp.view.main;

public class MainViewModel {
}
