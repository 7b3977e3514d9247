/*
 * Holds one TreeData node of a tag with its search engines as a recycler item, exposing the tag's
 * name and count as observables for binding. The constructor stores the node, a position type and
 * the click listener, then copies the name and count. Selection reads and writes the node's own
 * flag, so it lives with the tree data rather than in this view model.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.adapter.tree.TreeData

class TagGroupViewModel : TagBaseViewModel, Vistable, PositionType {
    @JvmField
    var name = ObservableField<String>()
    @JvmField
    var count = ObservableField<Int>()

    var tagStatus = 0
    var textSize = 16
    var lineHeight = 40
    var isEditing = false
    var hideIcon = false

    var extraSidePadding = 0
    var bean: TreeData<TagWithSearchEngine>
    private var positionType: Int
    var clickListener: VistableOnclickListener


    /**
     * JvmOverloads lets Java callers omit positionType, which then defaults to 2.
     */
    @JvmOverloads
    constructor(bean: TreeData<TagWithSearchEngine>, positionType: Int = 2, clickListener: VistableOnclickListener
    ) {
        this.bean = bean
        this.positionType = positionType
        this.clickListener = clickListener
        initData()
    }

    /**
     * A count of 0 gives an empty string, so no number shows; any other value gives its text, for
     * example 5 gives "5".
     */
    val prettyCount: String
        get() = if (count.get() != null && count.get()!! == 0) "" else count.get().toString() + ""

    private fun initData() {
        name.set(bean.data.tag.name)
        count.set(bean.data.tag.count)
    }

    override fun getPositionType(): Int = positionType

    override fun setPositionType(positionType: Int) {
        this.positionType = positionType
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }

    override fun isSelected(): Boolean {
        return bean.isSelected
    }

    override fun setSelected(selected: Boolean) {
        bean.isSelected = selected
    }
}
