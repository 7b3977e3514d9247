/*
 * Checks RegionConstants. Switching region and environment is expected to change the runtime host
 * and domain and to store the choice in GlobalConfigRegistry. The prod host and the package's own
 * region must stay as they are, and a host set in the HostSetting system property must override
 * every host. setUp clears that property and tearDown puts back whatever was there before, because
 * the property is shared by the whole process.
 */
package pro.caldedex.androidapp.constants

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.data.Environment
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.network.HostSetting
import unnamed.AppContextInitializer

/**
 * The region and environment switch, and the one host setting that overrides every host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegionConstantsTest {

    // The other tests' backend stand-in stays behind the host setting after this class.
    private val savedHost = System.getProperty(HostSetting.PROPERTY)

    @Before
    fun setUp() {
        // Cleared so the region and environment decide the host; theHostSettingOverridesEveryHost
        // sets it again on purpose.
        System.clearProperty(HostSetting.PROPERTY)
        // As App.attachBaseContext does: the registries keep their preferences in the app's context.
        AppContextInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // A saved null is restored by clearing, because System.setProperty does not accept a null
        // value.
        if (savedHost == null) System.clearProperty(HostSetting.PROPERTY)
        else System.setProperty(HostSetting.PROPERTY, savedHost)
    }

    @Test
    fun theRegionSwitchPicksTheRegionsHostAndIsKept() {
        // The environment is set to PROD first, so the CHINA host checked below is the prod one
        // whatever state is stored.
        RegionConstants.updateRuntimeEnvironment(Environment.PROD)
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        assertTrue(RegionConstants.runtimeRegionIsChina)
        assertEquals("https://caldedex.pro", RegionConstants.runtimeHost)

        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        assertFalse(RegionConstants.runtimeRegionIsChina)
        assertEquals("caldedex.cc", RegionConstants.runtimeDomain)
        assertEquals("https://caldedex.cc", RegionConstants.runtimeHost)
        // The region choice is stored under the enum constant's name.
        assertEquals("INTERNATIONAL", GlobalConfigRegistry.region)
        // The package's own region does not follow the user's choice.
        assertTrue(RegionConstants.packageRegionIsChina)
    }

    @Test
    fun theEnvironmentSwitchMovesToTheDevHostButKeepsTheProdHost() {
        RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        RegionConstants.updateRuntimeEnvironment(Environment.DEV)
        assertFalse(RegionConstants.runtimeEnvironmentIsProd)
        assertEquals("https://dev.caldedex.cc", RegionConstants.runtimeHost)
        // prodHost stays on the region's prod host while the runtime host points at dev.
        assertEquals("https://caldedex.cc", RegionConstants.prodHost)
        assertEquals("DEV", GlobalConfigRegistry.environment)
        // Set back to PROD, so the stored environment is prod again when the test ends.
        RegionConstants.updateRuntimeEnvironment(Environment.PROD)
        assertTrue(RegionConstants.runtimeEnvironmentIsProd)
    }

    @Test
    fun theHostSettingOverridesEveryHost() {
        // The property carries a trailing slash; the host is expected without it, and
        // runtimeDomain is only the host part.
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:8080/")
        RegionConstants.updateRuntimeRegion(Region.CHINA)
        // Even with region CHINA, the host comes from the property.
        assertEquals("http://127.0.0.1:8080", RegionConstants.runtimeHost)
        assertEquals("http://127.0.0.1:8080", RegionConstants.prodHost)
        assertEquals("127.0.0.1", RegionConstants.runtimeDomain)
    }
}
