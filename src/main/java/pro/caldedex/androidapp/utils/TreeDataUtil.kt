/*
 * Builds and walks trees of TreeData wrappers over flat lists of Tree items linked by nodeId and
 * parentNodeId, where an empty parentNodeId marks a root. bulidTreeData builds in one pass
 * following list order. buildTreeDataByRecursive recurses from each root through findChildren,
 * which also sets expand, selected and parentData. The other methods change level, expand and
 * selected in place, flatten a tree in pre-order, count nodes or search by nodeId, each recursing
 * through the list field.
 */
package pro.caldedex.androidapp.utils

import android.text.TextUtils
import com.caldedex.data.bean.interfaces.Tree
import pro.caldedex.androidapp.adapter.tree.TreeData

object TreeDataUtil {

    /**
     * 设置层级
     *
     * @param treeNode
     * @param id
     */
    fun <T : Tree> updateTreeLevel(treeNode: TreeData<T>, id: Int) {
        // Works depth-first: a root called with 0 gives its children 1 and its grandchildren 2.
        treeNode.level = id
        val list = treeNode.list
        if (list != null && list.size > 0) {
            for (childrenNode in list) {
                updateTreeLevel(childrenNode, id + 1)
            }
        }
    }

    /**
     * 等级算法实现
     *
     * @param treeNodes
     * @param <T>
     */
    fun <T : Tree> bulidTreeData(treeNodes: List<T>): List<TreeData<T>> {
        // A non-root item is looked up by its own nodeId among nodes already attached, so input
        // order matters. For example, [A, B(parent A), C(parent B)] gives A level 0, B level 1 and
        // C level 2. If B is listed before A, B is skipped; A later attaches B, but B's children
        // are never added. Each processed item scans the whole list for children, so the cost
        // grows with the square of the list size.
        val data: MutableList<TreeData<T>> = ArrayList()
        for (i in treeNodes.indices) {
            val bean = treeNodes[i]
            var parent: TreeData<T>? = null
            if (TextUtils.isEmpty(bean.parentNodeId)) {
                parent = TreeData(bean, 0)
                data.add(parent)
            } else {
                parent = findNodeById(data, bean.nodeId) ?: continue
            }
            for (j in treeNodes.indices) {
                if (bean.nodeId == treeNodes[j].parentNodeId) {
                    if (parent!!.list == null) {
                        parent.list = ArrayList()
                    }
                    parent.list!!.add(TreeData(treeNodes[j], parent.level + 1))
                }
            }
        }
        return data
    }

    /**
     * 递归算法实现
     *
     * @param treeNodes
     * @param selectedId
     * @param <T>
     */
    fun <T : Tree> buildTreeDataByRecursive(
            treeNodes: List<T>, selectedId: String?): List<TreeData<T>> {
        val data: MutableList<TreeData<T>> = ArrayList()
        for (t in treeNodes) {
            if (TextUtils.isEmpty(t.parentNodeId)) {
                // Each root's subtree is built fully, and the root itself is marked selected when
                // its nodeId equals selectedId.
                val treeData = findChildren(t, treeNodes, 0, selectedId)
                val content = treeData.data
                if (content.nodeId == selectedId) {
                    treeData.selected = true
                }
                data.add(treeData)
            }
        }
        return data
    }

    /**
     * 递归算法实现
     *
     * @param treeNodes
     * @param <T>
     */
    fun <T : Tree> buildTreeDataByRecursive(
            treeNodes: List<T>): List<TreeData<T>> {
        return buildTreeDataByRecursive(treeNodes, null)
    }

    /**
     * @param t
     * @param treeNodes
     * @param level
     * @param selectedId
     * @param <T>
     */
    fun <T : Tree> findChildren(t: T, treeNodes: List<T>, level: Int, selectedId: String?): TreeData<T> {
        // Children keep input order, get level + 1 and a parentData link back to this node. expand
        // copies the bean's isExpanded.
        val treeData = TreeData(t, level)
        treeData.expand = t.isExpanded
        for (node in treeNodes) {
            if (t.nodeId == node.parentNodeId) {
                if (treeData.list == null) {
                    treeData.list = ArrayList()
                }
                val nodeData = findChildren(node, treeNodes, level + 1, selectedId)
                val content = nodeData.data
                if (content.nodeId == selectedId) {
                    nodeData.selected = true
                }
                nodeData.parentData = treeData
                treeData.list!!.add(nodeData)
            }
        }
        return treeData
    }

    /**
     * 全部展开
     *
     * @param treeData
     * @param <T>
     */
    fun <T : Tree> expandTreeData(treeData: List<TreeData<T>>) {
        // Only nodes with children are expanded, on both the wrapper and its bean; leaves are left
        // as they were.
        for (data in treeData) {
            val list = data.list
            if (list != null && list.size > 0) {
                data.expand = true
                val content = data.data
                content.isExpanded = true
                expandTreeData(list)
            }
        }
    }

    /**
     * 将树平铺为列表
     *
     * @param treeData
     * @param <T>
     */
    fun <T : Tree> toLeaf(treeData: List<TreeData<T>>): List<TreeData<T>> {
        // Lists every node, not only leaves, each parent before its children: A[B[C], D] gives A,
        // B, C, D.
        val result = ArrayList<TreeData<T>>()
        for (data in treeData) {
            toLeaf(data, result)
        }
        return result
    }

    /**
     * 将节点及其子节点平铺到结果列表
     *
     * @param treeData
     * @param <T>
     */
    fun <T : Tree> toLeaf(treeData: TreeData<T>, result: ArrayList<TreeData<T>>) {
        result.add(treeData)
        // When isLeaf is false, list is read with !!, so list must be non-null in that case.
        if (!treeData.isLeaf) {
            val list = treeData.list
            for (data in list!!) {
                toLeaf(data, result)
            }
        }
    }

    fun <T : Tree> beanToTreeData(tlist: ArrayList<TreeData<T>>, bean: T): TreeData<T>? {
        // Compares nodeId only at the top level of tlist and returns the first match, or null if
        // none matches.
        for (tree in tlist) {
            if (tree.data.nodeId == bean.nodeId) return tree
        }
        return null
    }

    fun <T : Tree> selectTreeData(tree: TreeData<T>, selected: Boolean) {
        tree.selected = selected
        if (tree.list != null) {
            for (child in tree.list!!) {
                selectTreeData(child, selected)
            }
        }
    }

    fun <T : Tree> getItemCount(tree: TreeData<T>): Int {
        val list = tree.list
        // Counts the node plus all its descendants: A with children B[C] and D gives 1 + 2 + 1 =
        // 4.
        return if (list == null || list.isEmpty()) 1 else {
            var count = 0
            for (child in list) {
                count += getItemCount(child)
            }
            count + 1
        }
    }

    fun <T : Tree> findNodeById(data: List<TreeData<T>>, targetNodeId: String): TreeData<T>? {
        // Searches in pre-order and returns the first node whose nodeId matches, so with duplicate
        // ids the later nodes are never found.
        for (node in data) {
            if (node.data.nodeId == targetNodeId) {
                return node
            }
            if (!node.isLeaf) {
                val result = findNodeById(node.list!!, targetNodeId)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    fun <T : Tree> getChildNodeIds(treeData: TreeData<T>, ids: ArrayList<String>) {
        // Adds the node's own id first, then descendant ids in pre-order; getChildItems collects
        // the beans the same way.
        ids.add(treeData.data.nodeId)
        treeData.list?.let { list ->
            for (child in list) {
                getChildNodeIds(child, ids)
            }
        }
    }

    fun <T : Tree> getChildItems(treeData: TreeData<T>, items: ArrayList<T>) {
        items.add(treeData.data)
        treeData.list?.let { list ->
            for (child in list) {
                getChildItems(child, items)
            }
        }
    }

}
