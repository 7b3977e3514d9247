/*
 * Checks that TextUtils2.isVersionLower compares dotted versions part by part as numbers.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextUtils2Test {

    @Test
    fun versionsCompareByNumberWithMissingPartsAsZero() {
        assertTrue(TextUtils2.isVersionLower("7.2.9", "7.3.0", false))
        // Numeric order, not text order: 9 is below 10.
        assertTrue(TextUtils2.isVersionLower("7.9", "7.10", false))
        assertFalse(TextUtils2.isVersionLower("7.3", "7.3.0", false))
        // The third argument decides the case of a missing trailing part: with true, "7.3" counts
        // as lower than "7.3.0".
        assertTrue(TextUtils2.isVersionLower("7.3", "7.3.0", true))
        assertFalse(TextUtils2.isVersionLower("8.0.0", "7.7.0", false))
    }
}
