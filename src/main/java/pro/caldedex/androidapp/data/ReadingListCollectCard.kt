/*
 * Holds one reading-list card decoded from JSON and turns it into the SearchEngine entity. Moshi's
 * generated adapter fills the properties and uses the Kotlin defaults for fields missing from the
 * payload, so flags, counts and marks are never null. toSearchEngine then copies every property
 * across under the entity's own names.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Summary
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadingListCollectCard(
    val cardId: String = "",
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val domain: String? = null,
    val resourceKey: String? = null,
    val snapKey: String? = null,
    val contentId: String? = null,
    val articleWordCount: Int = 0,
    val coverKey: String? = null,
    val littleIcon: String? = null,
    val isArchived: Boolean = false,
    val hasStar: Boolean = false,
    val hasMark: Boolean = false,
    val isRead: Boolean = false,
    val groupId: String? = null,
    val groupName: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val status: String? = null,
    val isParsed: Boolean = false,
    val inBlackOrWhiteList: Boolean = false,
    val type: Int = 0,
    val marks: List<ReadingListCollectMark> = emptyList(),
    val summary: Summary? = null
) {
    /**
     * Builds a new SearchEngine and assigns each field by hand, so any new property must be mapped
     * here too; many names differ, e.g. url goes to targetURL and domain to homeURL.
     */
    fun toSearchEngine(): SearchEngine {
        return SearchEngine().also {
            it.userSearchEngineID = cardId
            it.title = title
            it.description = description
            it.targetURL = url
            it.homeURL = domain
            it.resourceURL = resourceKey
            // The snapshot and content keys land in archiveName and articleName.
            it.archiveName = snapKey
            it.articleName = contentId
            it.articleWordCount = articleWordCount
            it.cover = coverKey
            it.littleIcon = littleIcon
            it.isArchiving = isArchived
            it.isStarTarget = hasStar
            it.setHasMark(hasMark)
            it.isRead = isRead
            it.groupId = groupId
            it.groupName = groupName
            it.createTime = createTime
            it.updateTime = updateTime
            it.status = status
            // The parsed flag is stored as isFinished.
            it.isFinished = isParsed
            it.isInBlackOrWhiteList = inBlackOrWhiteList
            it.type = type
            // Each mark is converted with this card's id, which ties it to its parent card; an
            // empty list gives an empty list.
            it.marks = marks.map { mark ->
                mark.toMark(cardId)
            }
            it.summary = summary
        }
    }
}
