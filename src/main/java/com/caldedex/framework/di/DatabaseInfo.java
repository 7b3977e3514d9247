/*
 * Member-less annotation kept at runtime, so reflection can read it.
 */
package com.caldedex.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
