/*
 * Member-less runtime annotation, placed on ProtectedApiHeader's content-type constructor
 * parameter.
 */
package com.caldedex.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
