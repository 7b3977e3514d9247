/*
 * Turns a flat list of Tree records, linked by parent node ids, into TreeNode trees and walks
 * those trees. buildRoots takes each record with an empty parent id as a root, and buildNode
 * attaches children recursively by scanning the whole list for records whose parent id matches.
 * Along the way it sets depth, parent links and expansion, and flags the node whose id matches a
 * highlight id. The other methods walk a built tree depth-first, parent before children: they
 * flatten it, collect ids or data, set checked state, expand nodes or search by id. The only
 * shared state is the stateless singleton INSTANCE.
 */
package unnamed;

import android.text.TextUtils;

import com.caldedex.data.bean.interfaces.Tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree 节点辅助函数。
 */
public final class TreeUtils {

    /**
     * Holds no fields, so one shared instance serves all callers; flattenNodes reaches
     * collectNodes through it.
     */
    public static final TreeUtils INSTANCE = new TreeUtils();

    /**
     * 递归写入 depth
     */
    public void assignDepth(TreeNode node, int depth) {
        // Depth is written before recursing, so each child gets its parent's depth plus one; for
        // example, root 0, child 1, grandchild 2.
        node.setDepth(depth);
        ArrayList<TreeNode> children = node.getChildren();
        if (children != null && !children.isEmpty()) {
            for (TreeNode child : children) {
                assignDepth(child, depth + 1);
            }
        }
    }

    /**
     * 递归收集节点
     */
    public void collectNodes(final TreeNode node,final ArrayList<TreeNode> nodes) {
        // The parent is added before its children, so every node in the result comes ahead of all
        // its descendants.
        nodes.add(node);
        if (node.getChildren() != null) {
            for (TreeNode child : node.getChildren()) {
                TreeHelper.touch(child);
                collectNodes(child, nodes);
            }
        }
    }

    /**
     * Each root is followed by its whole subtree, in the given root order; empty roots give an
     * empty list.
     */
    public List<TreeNode> flattenNodes(final List<TreeNode> roots) {
        ArrayList<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : roots) {
            TreeUtils.INSTANCE.collectNodes(node, nodes);
        }
        return nodes;
    }

    /**
     * 向上逐级更新记录的选中状态
     */
    public void updateAncestorsChecked(TreeNode node, boolean checked) {
        // Sets the checked flag on each record along the way, not on the node itself; a node
        // without a record is skipped, but the walk still continues up to the root.
        AbstractRecord2 record = node.getRecord();
        if (record != null) {
            record.setChecked(checked);
        }
        TreeNode parent = node.getParent();
        if (parent != null) {
            updateAncestorsChecked(parent, checked);
        }
    }

    /**
     * 递归设置子树的选中状态
     */
    public void setSubtreeChecked(TreeNode node, boolean checked) {
        // Sets the node's own flag, unlike updateAncestorsChecked, which sets records.
        node.setChecked(checked);
        Iterable<TreeNode> children = node.getChildren();
        if (children != null) {
            for (TreeNode child : children) {
                TreeHelper.touch(child);
                setSubtreeChecked(child, checked);
            }
        }
    }

    /**
     * 收集子树中所有节点的 nodeId
     */
    public void collectNodeIds(TreeNode node, ArrayList<String> list) {
        // The payload must be a Tree, or the cast throws ClassCastException.
        list.add(((Tree) node.getTree()).getNodeId());
        Iterable<TreeNode> children = node.getChildren();
        if (children != null) {
            for (TreeNode child : children) {
                TreeHelper.touch(child);
                collectNodeIds(child, list);
            }
        }
    }

    /**
     * 收集子树中所有节点的数据
     */
    public void collectItems(final TreeNode node, final ArrayList<Object> list) {
        // Adds the raw payload without casting, so any payload type is accepted.
        list.add(node.getTree());
        if (node.getChildren() != null) {
            for (TreeNode child : node.getChildren()) {
                TreeHelper.touch(child);
               collectItems(child, list);
            }
        }
    }

    /**
     * 根据 nodeId 查找节点
     */
    public TreeNode findNodeById(final List<TreeNode> nodes, final String targetNodeId) {
        // The search is depth-first, parent before children, so with duplicate ids the first in
        // that order wins; null means no match.
        for (TreeNode node : nodes) {
            if (TreeHelper.idEquals(((Tree) node.getTree()).getNodeId(), targetNodeId)) {
                return node;
            }
            // 仅当 getChildren() 不为 null 时递归子节点
            if (node.getChildren() != null) {
                TreeNode found = findNodeById(node.getChildren(), targetNodeId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 递归构建节点
     */
    public TreeNode buildNode(final Tree tree, final List<Tree> allNodes, final int depth, final String highlightNodeId) {
        // Each call scans all of allNodes, so building n records costs about n squared
        // comparisons. Parent ids must not form a cycle, or recursion never ends.
        TreeNode node = new TreeNode(tree, depth);
        TreeHelper.touch(tree);
        node.setExpanded(tree.isExpanded());
        for (Tree child : allNodes) {
            String nodeId = tree.getNodeId();
            TreeHelper.touch(child);
            if (TreeHelper.idEquals(nodeId, child.getParentNodeId())) {
                // The list is created only when a child is found, so leaves keep null children,
                // which every walker checks.
                if (node.getChildren() == null) {
                    node.setChildren(new ArrayList<>());
                }
                TreeNode childNode = buildNode(child, allNodes, depth + 1, highlightNodeId);
                final Object tree2 = childNode.getTree();
                TreeHelper.touch(tree2);
                // Only children are tested here; buildRoots tests roots, so every node is compared
                // against highlightNodeId.
                if (TreeHelper.idEquals(((Tree)tree2).getNodeId(), highlightNodeId)) {
                    childNode.setMatched(true);
                }
                // This parent link is what updateAncestorsChecked follows upward.
                childNode.setParent(node);
                node.getChildren().add(childNode);
            }
        }
        return node;
    }

    /**
     * 递归展开所有带子节点的节点
     */
    public void expandAll(final List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            ArrayList<TreeNode> children = node.getChildren();
            // Leaves stay as they are. The flag is also written to the Tree record because
            // buildNode reads isExpanded from it on rebuild.
            if (children != null && children.size() > 0) {
                node.setExpanded(true);
                final Object tree = node.getTree();
                TreeHelper.touch(tree);
                ((Tree) tree).setExpanded(true);
                expandAll(children);
            }
        }
    }

    /**
     * 基于 folders 构建根节点列表
     */
    public List<TreeNode> buildRoots(final List<Tree> folders, final String highlightNodeId) {
        List<TreeNode> roots = new ArrayList<>();
        for (Tree tree : folders) {
            TreeHelper.touch(tree);
            // TextUtils.isEmpty treats both null and "" as roots. A record whose parent id matches
            // no record is never reached.
            if (TextUtils.isEmpty(tree.getParentNodeId())) {
                TreeNode root = buildNode(tree, folders, 0, highlightNodeId);
                Object t = root.getTree();
                TreeHelper.touch(t);
                if (TreeHelper.idEquals(((Tree)t).getNodeId(), highlightNodeId)) {
                    root.setMatched(true);
                }
                roots.add(root);
            }
        }
        return roots;
    }

    public List<TreeNode> buildRoots(final List<Tree> folders) {
        // Builds the same trees with no highlight id passed.
        return buildRoots(folders, null);
    }
    /**
     * Only the top level of list is searched; pass a flattenNodes result to search whole trees.
     */
    public TreeNode findNodeByTree(ArrayList<TreeNode> list,Tree tree){
        for (TreeNode it : list) {
            if(TreeHelper.idEquals(((Tree)it.getTree()).getNodeId(),tree.getNodeId())) return it;
        }
        return null;
    }

}
