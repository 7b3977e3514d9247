package unnamed

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.data.WebMark

/**
 * fetchPadding yields null when there is no reply, no data, or no JSON object; fetchMark passes
 * null data to json2BeanObject.
 */
class ArticleSyncHelper {

    // Sends DecreasePadding to the page and reads the "padding" value from its reply.
    suspend fun fetchPadding(): Int? = sendCommand(
            JSCommand.DecreasePadding.command
    )?.data?.toJsonObject()?.optInt("padding")

    // Sends CreateMark to the page and parses the reply as a WebMark.
    suspend fun fetchMark(): WebMark? = JsonTools.json2BeanObject(
            sendCommand(
                    JSCommand.CreateMark.command
            )?.data,
            WebMark::class.java
    )

    companion object
}
