/*
 * Declares a documented qualifier annotation, kept at runtime, that tells apart injected bindings
 * of one type.
 */
package com.mirilio.fastclean.cp.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor { }
