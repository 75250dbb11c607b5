/*
 * Declares a documented scope annotation, kept at runtime; bindings marked with it get one
 * instance per component that carries the scope.
 */
package com.mirilio.fastclean.cp.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity { }
