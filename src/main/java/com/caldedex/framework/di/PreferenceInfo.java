/*
 * Marker annotation with no members, retained in class files and at runtime.
 */
package com.caldedex.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
