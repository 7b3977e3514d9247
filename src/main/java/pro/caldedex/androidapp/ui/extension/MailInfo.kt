/*
 * Moshi-parsed mailbox settings with tag lists, an open flag and a group, plus a JSON-excluded tag
 * tree and a derived address.
 */
package pro.caldedex.androidapp.ui.extension

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.caldedex.data.bean.TagWithSearchEngine
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.ui.recyclebin.Tag

@JsonClass(generateAdapter = true)
data class MailInfo(val mailBoxPrefix: String?,
                    val domain: String?,
                    val open: Boolean,
                    val tags: List<Tag>?,
                    val allTags: List<Tag>?,
                    val group: Group?) {

    /**
     * Ignored by Moshi, so it starts empty after parsing.
     */
    @Json(ignore = true)
    var localTags: List<TreeData<TagWithSearchEngine>> = ArrayList()

    val mailAddress: String
        get() = if (mailBoxPrefix == null || mailBoxPrefix.isNullOrBlank()) "" else "$mailBoxPrefix@$domain"

}
