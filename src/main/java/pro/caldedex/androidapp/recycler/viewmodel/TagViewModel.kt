/*
 * Wraps a Tag entity as a recycler item whose name, size and selected state are observable for
 * binding. Every secondary constructor delegates to the primary one, which copies the tag's ID,
 * name and count, clears selection and sets tagType to -1. Each secondary constructor then sets
 * one value: tagType, short or tagStatus.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import androidx.databinding.ObservableField
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.VistableOnclickListener
import java.util.Objects

class TagViewModel : TagBaseViewModel {
    var bean: Tag
    lateinit var tagID: String

    var name = ObservableField<String>()
    var selected = ObservableField<Boolean>()
    var size = ObservableField<Int>()

    
    var tagStatus = 0

    var short = false

    var clickListener: VistableOnclickListener

    constructor(bean: Tag, clickListener: VistableOnclickListener) {
        this.bean = bean
        this.clickListener = clickListener
        if (bean != null) {
            tagID = bean.tagID
            name.set(bean.name)
            tagType = -1
            size.set(bean.count)
            selected.set(false)
        }
    }

    /**
     * This runs after the primary constructor, so the given tagType replaces the -1 set there.
     */
    constructor(bean: Tag, tagType: Int, clickListener: VistableOnclickListener) : this(bean, clickListener) {
        this.tagType = tagType
    }

    constructor(bean: Tag, short: Boolean, clickListener: VistableOnclickListener) : this(bean, clickListener) {
        tagType = -1
        this.short = short
    }

    constructor(tagStatus: Int, bean: Tag, clickListener: VistableOnclickListener) : this(bean, clickListener) {
        tagType = -1
        this.tagStatus = tagStatus
    }

    /**
     * Equality and hash use only the observable name, so items for different tags with the same
     * name count as equal, for example in a set or in a list's contains.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagViewModel) return false

        return name.get() == other.name.get()
    }

    override fun hashCode(): Int {
        return Objects.hash(name.get())
    }

    override fun type(factory: TypeFactory): Int {
        return factory.type(this)
    }
}
