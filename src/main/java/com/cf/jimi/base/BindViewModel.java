/*
 * Marks fields that BaseFragment fills with a new ViewModel at view creation.
 */
package com.cf.jimi.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindViewModel {
}
