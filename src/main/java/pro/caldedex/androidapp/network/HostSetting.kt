package pro.caldedex.androidapp.network

/**
 * The one setting for the app's host: the system property "caldedex.host" (for example
 * "http://127.0.0.1:8080", no trailing slash), set by the start command and the tests to point
 * the app at the local stand-in backend. Unset, RegionConstants picks the region's own host.
 */
object HostSetting {
    const val PROPERTY = "caldedex.host"

    @JvmStatic
    fun host(): String? = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
