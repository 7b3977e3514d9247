/*
 * Holds one sync response from the server: a server time, a sync id, and an optional page of
 * records for each of seven kinds of data. When built, it turns each record's time strings into
 * timestamps. For saved searches it also parses the keyword text into a list, so later code reads
 * ready values. Two getters then add up figures over whichever pages are present: one counts the
 * records carried here, the other the totals each page reports.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.SearchEngineTagCrossRef
import com.caldedex.data.entity.Summary
import com.caldedex.data.entity.Tag
import com.squareup.moshi.JsonClass
import pro.caldedex.androidapp.db.converter.KeywrodConverter
import unnamed.TagUtils

/**
 * #類型 1 AI搜索 2 分组 3 标签 4 卡片 5 卡片标签关联 6 标注 7 AI摘要
 */
@JsonClass(generateAdapter = true)
data class SyncData(
    val serverUpdateTime: String?,
    val syncId: String?,
    val savedSearch: SyncDataPage<Aisearch>?,
    val group: SyncDataPage<GroupBean>?,
    val tag: SyncDataPage<Tag>?,
    val card: SyncDataPage<SearchEngine>?,
    val cardTag: SyncDataPage<SearchEngineTagCrossRef>?,
    val mark: SyncDataPage<Mark>?,
    val summary: SyncDataPage<Summary>?,
) {

    /**
     * Runs once per object, including when Moshi's generated adapter builds it. A missing page or
     * a null records list is skipped. Card-tag records get no time conversion here.
     */
    init {
        savedSearch?.records?.forEach {
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
            // The keywords come as their JSON text; the matching reads them as a list.
            it.keywordList = KeywrodConverter.fromTagString(it.keywords)
        }
        group?.records?.forEach {
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
        }
        tag?.records?.forEach {
            it.createTimeStamp = TagUtils.parseTimestamp(it.createTime)
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
        }
        card?.records?.forEach {
            it.createTimeStamp = TagUtils.parseTimestamp(it.createTime)
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
        }
        mark?.records?.forEach {
            it.createTimeStamp = TagUtils.parseTimestamp(it.createTime)
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
        }
        summary?.records?.forEach {
            it.createTimeStamp = TagUtils.parseTimestamp(it.createTime)
            it.updateTimeStamp = TagUtils.parseTimestamp(it.updateTime)
        }
    }


    /**
     * Counts the records actually carried, with a null page counting as 0. For example, pages
     * holding 3 tags and 2 cards, with every other page null, give 5.
     */
    val localRecordsSum: Int
        get() {
            var sum = 0
            sum += savedSearch?.records?.size ?: 0
            sum += group?.records?.size ?: 0
            sum += tag?.records?.size ?: 0
            sum += card?.records?.size ?: 0
            sum += cardTag?.records?.size ?: 0
            sum += mark?.records?.size ?: 0
            sum += summary?.records?.size ?: 0

            return sum
        }

    /**
     * Sums each page's own total field rather than its record count, so the result can differ from
     * localRecordsSum.
     */
    val localTotal: Int
        get() {
            var sum = 0
            sum += savedSearch?.total ?: 0
            sum += group?.total ?: 0
            sum += tag?.total ?: 0
            sum += card?.total ?: 0
            sum += cardTag?.total ?: 0
            sum += mark?.total ?: 0
            sum += summary?.total ?: 0

            return sum
        }

    /**
     * Type codes in the order of the class comment; code 4 is the card kind, whose records are
     * SearchEngine entities.
     */
    companion object {
        const val TYPE_AI_SEARCH = 1
        const val TYPE_GROUP = 2
        const val TYPE_TAG = 3
        const val TYPE_SEARCH_ENGINE = 4
        const val TYPE_CARD_TAG = 5
        const val TYPE_MARK = 6
        const val TYPE_SUMMARY = 7
    }
}
