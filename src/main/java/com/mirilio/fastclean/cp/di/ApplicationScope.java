/*
 * Runtime-retained qualifier that selects the component's application-level Context binding.
 */
package com.mirilio.fastclean.cp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope { }
