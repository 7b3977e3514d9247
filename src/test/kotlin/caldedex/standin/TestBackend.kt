package caldedex.standin

import pro.caldedex.androidapp.network.HostSetting

/**
 * One backend stand-in for the whole test run, on a free port behind the host setting (and the
 * Qiniu stand-in's upload address): the app's
 * Retrofit takes the host once, on first use, so every test class talks to the same server.
 */
object TestBackend {
    @JvmStatic
    val server: BackendStandIn by lazy {
        BackendStandIn.start(0).also {
            System.setProperty(HostSetting.PROPERTY, it.baseUrl())
            System.setProperty("qiniu.upload.url", it.baseUrl() + "/qiniu/upload")
        }
    }
}
