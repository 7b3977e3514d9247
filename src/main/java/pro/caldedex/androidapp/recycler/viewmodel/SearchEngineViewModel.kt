/*
 * Maps a SearchEngine entity into a list item: initData copies its text, links, flags, group and
 * timestamps into plain and observable fields, deriving visibility flags and display strings along
 * the way. Either constructor stores the bean and listener before calling initData, which reads
 * bean with !!. Values are copied once, so later changes to bean are not reflected in these
 * fields.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.utils.ImageUtils
import pro.caldedex.androidapp.utils.TimeUtil

open class SearchEngineViewModel : Vistable {
    override fun type(factory: TypeFactory): Int = factory.type(this)
    var title = ObservableField<String>()
    var description = ObservableField<String>()
    var showDesc = ObservableField<Boolean>()
    var targetURL: String? = null
    var homeURL = ObservableField<String>()
    var content: String? = null
    var articleName = ObservableField<String>()
    var showImg = ObservableField<Boolean>()
    var cover = ObservableField<String>()
    var cardType: Int = 0
    var articleURL: String? = null
    var littleIcon = ObservableField<String>()
    var archiving = ObservableField<Boolean>()
    var starTarget = ObservableField<Boolean>()
    var groupId: String? = null
    var groupName: String? = null
    var status = ObservableField<String>()
    var createTime: String? = null
    var updateTime: String? = null
    var createTimeStamp: Long = 0
    var updateTimeStamp: Long = 0
    var showTime = ObservableField<String>()
    var userSearchEngineID: String? = null

    var bean: SearchEngine? = null
    var clickListener: VistableOnclickListener? = null

    var keyword: String? = null

    constructor(engine: SearchEngine, onclickListener: VistableOnclickListener?) {
        bean = engine
        clickListener = onclickListener
        // A null engine leaves every field at its default because initData is skipped.
        if (engine == null) return
        initData()
    }

    constructor(bean: SearchEngine, keyword: String?, clickListener: VistableOnclickListener) {
        this.keyword = keyword
        this.clickListener = clickListener
        this.bean = bean
        // initData is open and runs inside the constructor, so a subclass override executes before
        // that subclass's own property initializers.
        initData()
    }

    protected open fun initData() {
        userSearchEngineID = bean!!.userSearchEngineID
        title.set(bean!!.title)
        // A blank or null description hides it and leaves description unset.
        if (bean!!.description.isNullOrBlank()) {
            showDesc.set(false)
        } else {
            showDesc.set(true)
            description.set(bean!!.description)
        }
        targetURL = bean!!.targetURL
        homeURL.set(bean!!.homeURL)
        content = bean!!.content
        articleName.set(bean!!.articleName)
        // The cover follows the same pattern: only a non-blank cover is turned into a thumbnail
        // URL through ImageUtils.
        if (bean!!.cover.isNullOrBlank()) {
            showImg.set(false)
        }else {
            showImg.set(true)
            cover.set(ImageUtils.getThumbImageUrl(bean!!.cover))
        }
        // cardType takes the entity's type field as it is.
        cardType = bean!!.type
        articleURL = bean!!.articleURL
        littleIcon.set(bean!!.littleIcon)
        archiving.set(bean!!.isArchiving)
        starTarget.set(bean!!.isStarTarget)
        groupId = bean!!.groupId
        groupName = bean!!.groupName
        createTime = bean!!.createTime
        updateTime = bean!!.updateTime
        createTimeStamp = bean!!.createTimeStamp
        updateTimeStamp = bean!!.updateTimeStamp
        // The shown time comes from the creation timestamp, not the update one.
        showTime.set(TimeUtil.getDescriptionTimeFromTimestamp(bean!!.createTimeStamp))
        status.set(bean!!.status)
    }
}
