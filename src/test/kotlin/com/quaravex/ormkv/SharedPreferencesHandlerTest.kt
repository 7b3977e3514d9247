/*
 * Checks SharedPreferencesHandler, an OrmKvHandler over one SharedPreferences file. It round-trips
 * each value type SharedPreferences can hold and refuses any other. Values are written through one
 * handler and read through a second one over the same file, so the check does not rest on anything
 * held by the writer. The default passed to get sets the type that comes back.
 */
package com.quaravex.ormkv

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.quaravex.ormkv.sp.SharedPreferencesHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SharedPreferencesHandlerTest {

    private fun handler(): OrmKvHandler {
        val context = RuntimeEnvironment.getApplication()
        return SharedPreferencesHandler(context.getSharedPreferences("ormkv-test", Context.MODE_PRIVATE))
    }

    @Test
    fun valuesComeBackUnderTheTypeOfTheDefault() {
        val writer = handler()
        writer.put("b", true)
        writer.put("i", 42)
        // 1 shl 40 is beyond the Int range, so this shows that the long is stored and read as a
        // long.
        writer.put("l", 1L shl 40)
        writer.put("f", 1.5f)
        writer.put("s", "text")
        writer.put("set", setOf("a", "b"))

        val reader = handler()
        assertEquals(true, reader.get("b", false))
        assertEquals(42, reader.get("i", 0))
        assertEquals(1L shl 40, reader.get("l", 0L))
        assertEquals(1.5f, reader.get("f", 0f))
        assertEquals("text", reader.get("s", ""))
        assertEquals(setOf("a", "b"), reader.get("set", emptySet<String>()))
        // A key that was never written gives back the default passed in.
        assertEquals("SystemDefault", reader.get("absent", "SystemDefault"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnsupportedTypeIsRefused() {
        // Double is not one of the types SharedPreferences holds, so put is expected to throw
        // IllegalArgumentException.
        handler().put("d", 2.0)
    }
}
