package pro.caldedex.androidapp.constants

import pro.caldedex.androidapp.BuildConfig
import pro.caldedex.androidapp.data.Environment
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.network.HostSetting
import java.net.URI

/**
 * The region (China or international) and the environment (prod or dev) the app talks to. The
 * package's own pair comes from BuildConfig; the runtime pair starts from what the user last
 * chose (GlobalConfigRegistry) and falls back to the package's. Every host of the app is built
 * from the runtime pair, unless the one host setting (HostSetting, the system property
 * "caldedex.host") names a host: then every runtime host is that one.
 */
object RegionConstants {

    private const val DOMAIN_CHINA = "caldedex.pro"
    private const val DOMAIN_INTERNATIONAL = "caldedex.cc"

    val packageRegion: Region = Region.valueOf(BuildConfig.REGION)

    val packageRegionIsChina: Boolean
        get() = packageRegion == Region.CHINA

    val packageEnvironment: Environment = Environment.valueOf(BuildConfig.ENVIRONMENT)

    var runtimeRegion: Region = GlobalConfigRegistry.region.toRegion() ?: packageRegion
        private set

    var runtimeEnvironment: Environment = GlobalConfigRegistry.environment.toEnvironment() ?: packageEnvironment
        private set

    val runtimeRegionIsChina: Boolean
        get() = runtimeRegion == Region.CHINA

    val runtimeEnvironmentIsProd: Boolean
        get() = runtimeEnvironment == Environment.PROD

    /**
     * The production host of the runtime region, whatever the environment.
     */
    val prodHost: String
        get() = HostSetting.host() ?: "https://" + regionDomain(runtimeRegion)

    /**
     * The host every API path, script and page of the app hangs off (no trailing slash).
     */
    val runtimeHost: String
        get() = HostSetting.host() ?: "https://" + runtimeDomain

    /**
     * The host name of runtimeHost: dev builds talk to the "dev." host of the region.
     */
    val runtimeDomain: String
        get() {
            HostSetting.host()?.let { return URI(it).host }
            val domain = regionDomain(runtimeRegion)
            return if (runtimeEnvironmentIsProd) domain else "dev.$domain"
        }

    /**
     * The host of the uploaded files (the reader's snapshots).
     */
    val runtimeHostFiles: String
        get() = HostSetting.host() ?: "https://files.$runtimeDomain"

    /**
     * The host of the change log pages.
     */
    val runtimeHostCanny: String
        get() = HostSetting.host() ?: "https://feedback." + regionDomain(runtimeRegion)

    fun updateRuntimeRegion(region: Region) {
        runtimeRegion = region
        GlobalConfigRegistry.region = region.name
    }

    fun updateRuntimeEnvironment(environment: Environment) {
        runtimeEnvironment = environment
        GlobalConfigRegistry.environment = environment.name
    }

    private fun regionDomain(region: Region): String =
        if (region == Region.CHINA) DOMAIN_CHINA else DOMAIN_INTERNATIONAL

    private fun String.toRegion(): Region? = Region.values().firstOrNull { it.name == this }

    private fun String.toEnvironment(): Environment? = Environment.values().firstOrNull { it.name == this }
}
