/*
 * Wraps a Tree value at a level and links it into a tree through a parent reference and a raw
 * children list. swapChildren reorders two siblings addressed by index paths from a top-level
 * list. getPath joins names up the parent chain. Equality and hashing depend only on the wrapped
 * Tree's node id.
 */
package unnamed;

import com.caldedex.data.bean.interfaces.Tree;
import pro.caldedex.androidapp.adapter.tree.LevelData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TreeNode extends LevelData {
    public TreeNode parent = null;
    public boolean selected = false;
    public ArrayList children = null;


    public TreeNode(Tree cube, int level) {
        super(cube, level);
    }


    /**
     * Swaps only when src and dest have the same length and match on every index but the last. For
     * example, [0,2,1] and [0,2,3] swap positions 1 and 3 inside child 2 of top item 0; other
     * pairs leave the list unchanged.
     */
    public static void swapChildren(List children, int[] src, int[] dest) {
        int leafIndex;
        boolean isPathEquals;
        if (src.length == dest.length) {
            leafIndex = src.length - 1;
            isPathEquals = true;
            for (int i = 0; i < leafIndex; i++) {
                if (src[i] != dest[i]) {
                    isPathEquals = false;
                    break;
                }
            }
        } else {
            leafIndex = -1;
            isPathEquals = false;
        }
        if (isPathEquals) {
            // walk down the shared path to the list holding both nodes
            for (int i = 0; i < leafIndex; i++) {
                // An out-of-range index skips that descent, so the swap then happens in the
                // shallower list.
                if (children.size() > src[i]) {
                    children = ((TreeNode) children.get(src[i])).getChildren();
                }
            }
            // swap children nodes
            Collections.swap(children, src[leafIndex], dest[leafIndex]);
        }
    }


    /**
     * Level, parent, selection and children are ignored; only the class and the node id decide
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreeNode treeNode = (TreeNode) o;

        return ((Tree) getData()).getNodeId().equals(
                ((Tree) treeNode.getData()).getNodeId()
        );
    }


    /**
     * Hashes the same id that equals compares, so equal nodes share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(((Tree) getData()).getNodeId());
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setChildren(ArrayList children) {
        this.children = children;
    }


    /**
     * A null list counts as empty, marking the node as a leaf.
     */
    public boolean isChildrenEmpty() {
        return children == null || children.size() == 0;
    }


    public boolean isSelected() {
        return selected;
    }


    public TreeNode getParent() {
        return parent;
    }


    public ArrayList getChildren() {
        return children;
    }

    /**
     * Recurses to the root, so a root "a" with child "b" gives "a/b".
     */
    public String getPath() {
        if (getParent() == null) {
            return ((Tree) getData()).getName();
        }
        return getParent().getPath() + "/" +
                ((Tree) getData()).getName();
    }
}
