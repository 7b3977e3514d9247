package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UrlUtilsTest {

    @Test
    fun typedSiteAddressIsCheckedAndGetsAScheme() {
        assertTrue(UrlUtils.isUrl(" example.org/news "))
        assertFalse(UrlUtils.isUrl("read this later"))
        assertEquals("https://example.org/news", UrlUtils.normalizeUrl(" example.org/news "))
        assertEquals("http://example.org", UrlUtils.normalizeUrl("http://example.org"))
    }

    @Test
    fun downloadAddressEncodesOnlyWhatAServerCannotRead() {
        assertEquals("https://example.org/a%20b.pdf?x=1&y=%E4%B8%AD",
            UrlUtils.encode("https://example.org/a b.pdf?x=1&y=中"))
        assertEquals("https://example.org/a%20b", UrlUtils.encode("https://example.org/a%20b"))
    }
}
