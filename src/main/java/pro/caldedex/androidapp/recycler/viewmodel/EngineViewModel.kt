/*
 * Turns one SearchEngineWithExtras record into a list item whose ObservableField values a
 * data-bound layout reads. Both constructors keep the record and click listener, then run initData
 * once. initData copies the engine's fields, fills the tag and mark lists and derives the
 * visibility flags from them. Selection lives in a private flag; setSelected stores it and
 * recomputes the two selection flags, which rely on simpleType already set by initData. type hands
 * the item to a TypeFactory so the adapter can pick its layout.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.SelectVistable
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.TimeUtil

/**
 * <h1>主页列表中搜索项实体类<br></h1>
 */
open class EngineViewModel : SelectVistable {

    /**
     * Plain properties like this one, unlike the ObservableField members, notify no bound view
     * when changed later.
     */
    var userSearchEngineID: String? = null

    var title: ObservableField<String?> = ObservableField()
    var description: ObservableField<String?> = ObservableField()
    var showDesc: ObservableField<Boolean?> = ObservableField()
    var homeURL: ObservableField<String?> = ObservableField()
    var articleName: ObservableField<String?> = ObservableField()
    var showImg: ObservableField<Boolean?> = ObservableField()
    var cover: ObservableField<String?> = ObservableField()
    var littleIcon: ObservableField<String?> = ObservableField()
    var archiving: ObservableField<Boolean?> = ObservableField()

    var starTarget: ObservableField<Boolean?> = ObservableField()
    var groupName: ObservableField<String?> = ObservableField()
    var showTime: ObservableField<String?> = ObservableField()
    var status: ObservableField<String?> = ObservableField()

    var showTags: ObservableField<Boolean?> = ObservableField()
    /**
     * Both lists start empty and are filled only by initData; edits to them notify no binding.
     */
    var tags: MutableList<Tag> = ArrayList()
    var marks: MutableList<Mark> = ArrayList()
    var showMarks: ObservableField<Boolean?> = ObservableField()
    var finished: ObservableField<Boolean?> = ObservableField()

    /**
     * Equals marks.size after initData, or 0 when the record has no marks.
     */
    var markCount: ObservableField<Int?> = ObservableField()

    //简洁列表中专用
    //true 简洁列表显示，false 详细列表显示
    var simpleType: ObservableField<Boolean?> = ObservableField()
    /**
     * Each flag in these two pairs combines simpleType with either archiving or selection, so at
     * most one flag of each pair is true.
     */
    var showSimpleArchive: ObservableField<Boolean?> = ObservableField()
    var showDetailArchive: ObservableField<Boolean?> = ObservableField()
    var showSimpleSelected: ObservableField<Boolean?> = ObservableField()
    var showDetailSelected: ObservableField<Boolean?> = ObservableField()
    //简洁列表中专用

    var targetURL: String? = null
    var content: String? = null
    var articleURL: String? = null
    var groupId: String? = null
    var cardType: Int = 0

    //true 表示已选择，false 表示未选择
    private var selected = false
    var createTime: String? = null
    var updateTime: String? = null
    /**
     * showTime is derived from createTimeStamp, not from the createTime string.
     */
    var createTimeStamp: Long = 0
    var updateTimeStamp: Long = 0

    var bean: SearchEngineWithExtras? = null
    var clickListener: VistableOnclickListener? = null

    /**
     * bean must be stored before initData, which reads every value through it.
     */
    constructor(engine: SearchEngineWithExtras, onclickListener: VistableOnclickListener?) {
        bean = engine
        clickListener = onclickListener
        engine ?: return
        initData()
    }

    constructor(engine: SearchEngineWithExtras, belong: String, onclickListener: VistableOnclickListener?) {
        bean = engine
        clickListener = onclickListener
        engine ?: return
        initData()
    }

    /**
     * Open for subclasses; since it runs from the constructor, an override runs before the
     * subclass's own property initializers.
     */
    protected open fun initData() {
        userSearchEngineID = bean!!.engine.userSearchEngineID
        title.set(bean!!.engine.title)
        // A null or whitespace-only description hides the description and leaves description
        // unset.
        if(bean!!.engine.description == null || bean!!.engine.description!!.isBlank()) {
            showDesc.set(false)
        } else {
            showDesc.set(true)
            description.set(bean!!.engine.description)
        }

        targetURL = bean!!.engine.targetURL
        // A missing homeURL is passed to DataUtils.convertHomeUrl as an empty string, together
        // with the card type and article name.
        homeURL.set(DataUtils.convertHomeUrl(bean!!.engine.homeURL ?: "", bean!!.engine.type, bean!!.engine.articleName))
        content = bean!!.engine.content
        articleName.set(bean!!.engine.articleName)
        // Only a non-blank cover reaches ImageUtils.getThumbImageUrl; otherwise showImg is false
        // and cover stays unset.
        if(bean!!.engine.cover == null || bean!!.engine.cover!!.isBlank()) {
            showImg.set(false)
        } else {
            showImg.set(true)
            cover.set(ImageUtils.getThumbImageUrl(bean!!.engine.cover))
        }
        simpleType.set(bean!!.engine.isSimpleType)
        articleURL = bean!!.engine.articleURL
        littleIcon.set(bean!!.engine.littleIcon)
        archiving.set(bean!!.engine.isArchiving)
        starTarget.set(bean!!.engine.isStarTarget)
        groupId = bean!!.engine.groupId
        // A missing or blank group name shows the app's R.string.main_inbox text instead.
        if(bean!!.engine.groupName == null || bean!!.engine.groupName!!.isBlank()) {
            groupName.set(App.getInstance().getString(R.string.main_inbox))
        } else {
            groupName.set(DataUtils.convertGroupName(bean!!.engine.groupName))
        }

        cardType = bean!!.engine.type
        createTime = bean!!.engine.createTime
        updateTime = bean!!.engine.updateTime
        createTimeStamp = bean!!.engine.createTimeStamp
        updateTimeStamp = bean!!.engine.updateTimeStamp
        showTime.set(TimeUtil.getDescriptionTimeSubcribeFromTimestamp(bean!!.engine.createTimeStamp))
        status.set(bean!!.engine.status)

        // Entries are appended, so initData must run only once per instance, as each constructor
        // does.
        if (bean!!.tagList != null && !bean!!.tagList.isEmpty()) {
            tags.addAll(bean!!.tagList)
        }

        if (bean!!.markList != null && !bean!!.markList.isEmpty()) {
            marks.addAll(bean!!.markList)
        }

        // Example: three marks give showMarks true and markCount 3; no marks give false and 0.
        if(marks != null) {
            if(!marks.isEmpty()) {
                showMarks.set(true)
                markCount.set(marks.size)
            } else {
                markCount.set(0)
                showMarks.set(false)
            }
        } else {
            markCount.set(0)
            showMarks.set(false)
        }

        if(tags != null) {
            if(!tags.isEmpty()) {
                showTags.set(true)
            } else {
                showTags.set(false)
            }
        } else {
            showTags.set(false)
        }

        finished.set(bean!!.engine.isFinished)

        // Both inputs are read with !!, so simpleType and archiving must be set above first.
        // Example: simple list and archived gives showSimpleArchive true and showDetailArchive
        // false; not archived gives false for both.
        showSimpleArchive.set(simpleType.get()!! && archiving.get()!!)
        showDetailArchive.set(!simpleType.get()!! && archiving.get()!!)

        // selected is still false here, so both selection flags start false.
        showSimpleSelected.set(selected && simpleType.get()!!)
        showDetailSelected.set(selected && !simpleType.get()!!)
    }

    /**
     * The factory receives this concrete instance and returns the view type the adapter uses for
     * it.
     */
    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }

    /**
     * Needs simpleType set by initData. Selecting in detailed mode sets showDetailSelected true
     * and showSimpleSelected false; deselecting clears both.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        showSimpleSelected.set(this.selected && simpleType.get()!!)
        showDetailSelected.set(this.selected && !simpleType.get()!!)
    }

    override fun isSelected(): Boolean {
        return selected
    }

}
