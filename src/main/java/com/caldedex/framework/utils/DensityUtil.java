package com.caldedex.framework.utils;

/**
 * dp to pixel conversions; the same rules as ScreenUtils.
 */
public class DensityUtil extends ScreenUtils {
}
