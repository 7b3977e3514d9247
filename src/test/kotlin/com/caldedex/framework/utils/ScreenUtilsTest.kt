/*
 * Checks dp-to-pixel conversion at xxhdpi, where the density is 3, through ScreenUtils.dip2px and
 * the dp and dpF extensions. Worked through: 16 dp gives 48 px, 0.5 dp gives 1.5 and rounds to 2,
 * and 1.5 dp as a float stays unrounded at 4.5.
 */
package com.caldedex.framework.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "xxhdpi")
class ScreenUtilsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun dpBecomePixelsAtTheScreensDensityRoundedToTheNearest() {
        assertEquals(48, ScreenUtils.dip2px(context, 16f))
        assertEquals(2, ScreenUtils.dip2px(context, 0.5f))
        assertEquals(48, 16.dp)
        assertEquals(4.5f, 1.5f.dpF, 0.001f)
    }
}
