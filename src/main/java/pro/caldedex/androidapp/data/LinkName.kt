/*
 * Builds a singly linked chain of path segments, root first, from a tree node by climbing its
 * parents. Both toLink overloads prepend each non-root node's Tree name while climbing, then split
 * the root's name on "/" into further segments placed ahead of them. Every node's data must be a
 * Tree, or the cast throws.
 */
package pro.caldedex.androidapp.data

import unnamed.TreeNode
import com.caldedex.data.bean.interfaces.Tree
import pro.caldedex.androidapp.adapter.tree.TreeData

data class LinkName (
    val name: String,
    val link: LinkName? = null,
){
    companion object{
        fun toLink(data: TreeData<*>): LinkName {
            var current: TreeData<*> = data
            var link: LinkName? = null
            // Walk up to the root, prepending each node's name
            while (current.parentData != null) {
                link = LinkName(
                    (current.data as Tree).name,
                    link,
                )
                current = current.parentData
            }

            // Example: root "a/b/" with child "c" gives the chain c from the loop, then "a/b"
            // splits to [a, b], and prepending b and then a yields a→b→c.
            val path: String = (current.data as Tree).name.removeSuffix("/")
            if (path.contains("/")) {
                // split keeps empty pieces, so a root of "/a" puts an empty segment first.
                path.split("/").reversed().forEach { name ->
                    link = LinkName(
                        name = name,
                        link = link,
                    )
                }
            } else {
                // Here the unstripped name is used, so a root of "docs/" becomes the single
                // segment "docs/".
                link = LinkName(
                    name = (current.data as Tree).name,
                    link = link,
                )
            }
            return link ?: LinkName("")
        }

        /**
         * The same path for a node of the quick-note tag picker (unnamed.TreeNode), whose parent
         * is a field.
         */
        fun toLink(data: TreeNode?): LinkName {
            // A null node gives a one-segment chain with an empty name.
            var current: TreeNode = data ?: return LinkName("")
            var link: LinkName? = null
            while (current.parent != null) {
                link = LinkName((current.data as Tree).name, link)
                current = current.parent
            }
            val path: String = (current.data as Tree).name.removeSuffix("/")
            if (path.contains("/")) {
                path.split("/").reversed().forEach { name ->
                    link = LinkName(name = name, link = link)
                }
            } else {
                link = LinkName(name = (current.data as Tree).name, link = link)
            }
            return link ?: LinkName("")
        }
    }
}
