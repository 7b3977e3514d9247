package pro.caldedex.androidapp.extensions

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionTest {

    @Test
    fun versionSegmentsThatAreNoNumbersCountAsZero() {
        assertArrayEquals(intArrayOf(1, 0), "1.2b".toVersionArray)
        assertArrayEquals(intArrayOf(8, 1, 5), "8.1.5".toVersionArray)
    }

    @Test
    fun versionsCompareSegmentBySegmentFromTheLeft() {
        assertTrue("7.2.1".isVersionSmallThan("8.1.5"))
        assertTrue("8.1.4".isVersionSmallThan("8.1.5"))
        assertTrue("8.1.5".isVersionSmallThan("8.10.0"))
        assertFalse("8.1.5".isVersionSmallThan("8.1.5"))
        assertFalse("9.0.0".isVersionSmallThan("8.1.5"))
    }

    @Test
    fun versionsOfDifferentLengthCompareByTheirSegments() {
        assertFalse("2.0".isVersionSmallThan("1.0.0"))
        assertTrue("1.2".isVersionSmallThan("1.2.1"))
        assertFalse("1.2.1".isVersionSmallThan("1.2"))
    }

    @Test
    fun urlEncodingIsFormEncodingAndLeavesEmptyAlone() {
        assertEquals("a+b%26c%3D%E4%B8%AD", "a b&c=中".urlEncode)
        assertEquals("", "".urlEncode)
        assertNull((null as String?).urlEncode)
    }
}
