/*
 * Tests how image and thumbnail addresses are built from stored keys for the international and
 * China regions, and how the yearly-review address picks up the current token and language.
 * Region, token and language are process-wide, so the test saves token and language before each
 * test and restores them afterwards. Tests that change the region set it back to international at
 * the end.
 */
package pro.caldedex.androidapp.utils

import android.util.Base64
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import unnamed.AppContextInitializer

/**
 * Image and thumbnail addresses built from stored keys, and the yearly-review address that
 * carries the user's token and language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ImageUtilsTest {

    /**
     * Hold the registry values from before the test, so tearDown can put them back.
     */
    private var token = ""
    private var language = ""

    @Before
    fun setUp() {
        // The context must be set up before the registries are read on the next lines.
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        token = UserInfoRegistry.token
        language = GlobalConfigRegistry.language
    }

    @After
    fun tearDown() {
        UserInfoRegistry.token = token
        GlobalConfigRegistry.language = language
    }

    @Test
    fun aKeyIsFormattedIntoTheRegionsImageAddressAndAnAddressIsKept() {
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        assertEquals(String.format(AppConstants.CALDEDEX_IMAGE_URL, "a.jpg"), ImageUtils.getImageUrl("a.jpg"))
        // A value that is already a full address is returned as it is. Null gives null, and a
        // blank key gives an empty string.
        assertEquals("https://x.example/a.jpg", ImageUtils.getImageUrl("https://x.example/a.jpg"))
        assertNull(ImageUtils.getImageUrl(null))
        assertEquals("", FileUtils.getThumbImageUrl(" "))

        // Outside China the thumbnail asks the image service for a 160x160 cover of the key.
        val thumb = FileUtils.getThumbImageUrl("a.jpg")
        val template = AppConstants.CALDEDEX_IMAGE_THUMB_URL
        // Removing the template text on either side of the %s leaves only the Base64 part, which
        // decodes to a JSON request.
        val encoded = thumb.removePrefix(template.substringBefore("%s")).removeSuffix(template.substringAfter("%s"))
        val request = JSONObject(String(Base64.decode(encoded, Base64.NO_WRAP)))
        assertEquals("a.jpg", request.getString("key"))
        assertEquals(160, request.getJSONObject("edits").getJSONObject("resize").getInt("width"))

        // In China the key goes into the thumbnail pattern with the same 160x160 size.
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        assertEquals(String.format(AppConstants.CALDEDEX_IMAGE_THUMB_URL, "a.jpg", 160, 160), FileUtils.getThumbImageUrl("a.jpg"))
        // Reset so later tests start from the international region.
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
    }

    @Test
    fun theYearlyReviewCarriesTheCurrentTokenAndLanguage() {
        // The address must be built on each read, since changing the registries changes the
        // result. "zh-CN" shows up as lang=zh.
        UserInfoRegistry.token = "t0k"
        GlobalConfigRegistry.language = "zh-CN"
        assertEquals(true, AppConstants.CALDEDEX_YEARLY_REVIEW.endsWith("?token=t0k&lang=zh"))

        UserInfoRegistry.token = "t1k"
        GlobalConfigRegistry.language = "en"
        assertEquals(true, AppConstants.CALDEDEX_YEARLY_REVIEW.endsWith("?token=t1k&lang=en"))
    }
}
