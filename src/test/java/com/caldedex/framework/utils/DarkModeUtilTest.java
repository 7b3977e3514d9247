/*
 * Runs DarkModeUtil.getSystemThemeMode under Robolectric twice: once with the default
 * configuration and once with the night qualifier. Each run compares the result with a fixed mode
 * number.
 */
package com.caldedex.framework.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's day/night mode follows the system's night bit. */
@RunWith(RobolectricTestRunner.class)
public class DarkModeUtilTest {
    /**
     * These are compared directly with the method's return value: 1 is expected for day and 2 for
     * night.
     */
    private static final int MODE_NIGHT_NO = 1;
    private static final int MODE_NIGHT_YES = 2;

    @Test
    public void dayConfigurationGivesDayMode() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(MODE_NIGHT_NO, DarkModeUtil.getSystemThemeMode(context));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightConfigurationGivesNightMode() {
        assertEquals(MODE_NIGHT_YES, DarkModeUtil.getSystemThemeMode(RuntimeEnvironment.getApplication()));
    }
}
