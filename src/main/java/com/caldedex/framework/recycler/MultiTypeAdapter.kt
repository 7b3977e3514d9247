/*
 * A RecyclerView adapter over a mutable list of Vistable items. Each item reports its view type
 * through the factory, and that type doubles as the layout resource to inflate. The factory then
 * builds a BindingViewHolder, which binds the item and is unbound on recycling. Edit methods
 * change the shared list in place and send item-level notifications. When attached to a
 * GridLayoutManager, span sizes come from the overridable setSpanSize.
 */
package com.caldedex.framework.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

/**
 * modules is held by reference and getData hands out the same list, so outside edits reach the
 * adapter only after a matching notify call.
 */
abstract class MultiTypeAdapter(@JvmField var modules: MutableList<Vistable> = mutableListOf(), var mContext: Context) :
    RecyclerView.Adapter<BindingViewHolder<Vistable, *>>() {

    /**
     * Diffs the shown list (modules) against newModules, before the caller sets newModules.
     */
    fun defaultDiffCallback(newModules: List<Vistable>) = object : DiffUtil.Callback() {
        // Old positions index the current modules and new positions index newModules; both checks
        // are delegated to the Vistable items themselves.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return modules[oldItemPosition].areContentsTheSame(newModules[newItemPosition])
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return modules[oldItemPosition].areItemsTheSame(newModules[newItemPosition])
        }

        override fun getNewListSize(): Int {
            return newModules.size
        }

        override fun getOldListSize(): Int {
            return modules.size
        }

    }

    /**
     * Stores the given list itself, not a copy, and redraws everything, so no item animations run;
     * use defaultDiffCallback for animated updates.
     */
    fun setData(value: MutableList<Vistable>) {
        modules = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Vistable, *>, position: Int) {
        holder.bindViewData(modules[position], position, mContext, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Vistable, *> {
        // viewType is passed straight to inflate, so every Vistable.type must return a valid
        // layout resource id.
        val view = LayoutInflater.from(mContext).inflate(viewType, parent, false)
        return innerFactory.createViewHolder(viewType, view, parent)
    }

    override fun onViewRecycled(holder: BindingViewHolder<Vistable, *>) {
        // The holder is unbound before the framework finishes recycling, so it drops its item
        // before being reused for another position.
        holder.unbindViewData()
        super.onViewRecycled(holder)
    }

    fun setData(position: Int, vistable: Vistable) {
        // A position at or past the end is ignored rather than appended; this only replaces
        // existing items.
        if (modules.size <= position) {
            return
        }
        modules[position] = vistable
        notifyItemChanged(position)
    }

    /**
     * Reads the abstract factory on every access, so a subclass may return a fresh or shared
     * instance as it chooses.
     */
    private val innerFactory: TypeFactory
        get() = factory

    abstract val factory: TypeFactory

    fun delItem(position: Int) {
        // Out-of-range positions are ignored; removal shifts every later item down by one, which
        // notifyItemRemoved reports.
        if (modules.size == 0 || modules.size <= position) {
            return
        }
        modules.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getData(): MutableList<Vistable> {
        return modules
    }

    fun getItem(position: Int): Vistable? {
        // Returns null instead of throwing when the position is at or past the end of the list.
        return if (modules.size > position) {
            modules[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun getItemViewType(position: Int): Int {
        return modules[position].type(innerFactory)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; other managers ignore span sizes.
        if (manager != null && manager is GridLayoutManager) {
            manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return setSpanSize(position)
                }
            })
        }
    }

    companion object {
        const val SPAN_SIZE_1 = 1
        const val SPAN_SIZE_2 = 2
        const val SPAN_SIZE_10 = 10
        const val SPAN_SIZE_12 = 12
        const val SPAN_SIZE_15 = 15
        const val SPAN_SIZE_20 = 20
        const val SPAN_SIZE_60 = 60

        const val TWO_SPAN_SIZE = 2
        const val THREE_SPAN_SIZE = 3
        const val DEFAULT_SPAN_SIZE = 6
    }

    /**
     * Spans are counted against the grid's spanCount. For example, with spanCount 6 the default of
     * 6 fills a whole row, while 3 fits two items per row.
     */
    open fun setSpanSize(position: Int): Int {
        return DEFAULT_SPAN_SIZE
    }

    fun swapModulesData(fromPosition: Int, targetPosition: Int) {
        if (fromPosition < 0 || targetPosition < 0 || fromPosition >= modules.size ||
            targetPosition >= modules.size) {
            return
        }
        // Moving by adjacent swaps keeps the order of the other items. Moving 1 to 3 in [a,b,c,d]
        // gives [a,c,b,d] and then [a,c,d,b], which matches notifyItemMoved.
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) {
                Collections.swap(modules, i, i + 1)
            }
        } else {
            // Moving down the list, 3 to 1 in [a,b,c,d] gives [a,b,d,c] and then [a,d,b,c].
            for (i in fromPosition downTo targetPosition + 1) {
                Collections.swap(modules, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, targetPosition)
    }
}
