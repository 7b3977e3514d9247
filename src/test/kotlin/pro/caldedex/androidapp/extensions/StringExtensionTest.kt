package pro.caldedex.androidapp.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtensionTest {

    @Test
    fun versionsCompareSegmentBySegmentFromTheLeft() {
        assertTrue("7.2.1".isVersionSmallThan("8.1.5"))
        assertTrue("8.1.4".isVersionSmallThan("8.1.5"))
        assertTrue("8.1.5".isVersionSmallThan("8.10.0"))
        assertFalse("8.1.5".isVersionSmallThan("8.1.5"))
        assertFalse("9.0.0".isVersionSmallThan("8.1.5"))
        // A segment that is no number counts as zero.
        assertTrue("1.2b".isVersionSmallThan("1.1"))
        // Equal up to the shorter one: the shorter version is the smaller.
        assertTrue("1.2".isVersionSmallThan("1.2.1"))
        assertFalse("1.2.1".isVersionSmallThan("1.2"))
    }
}
