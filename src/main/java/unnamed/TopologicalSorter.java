/*
 * Orders nodes depth-first so each lands after whatever it visits through callbacks, except
 * PriorityNode instances, which go to the front. sort() calls visit for each node;
 * node.visit(this) hands control to the node, which can call back into visit. The sorted list and
 * visiting set are shared across these calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 拓扑排序
 */
public class TopologicalSorter implements Node.Visitor {

    /** 所有的结点列表 */
    public final List nodes;
    /** 已排好序的结点列表 */
    public final List sorted;
    /** 正在被访问的结点 */
    public final Set visiting;

    /**
     * 创建一个结点列表的拓扑排序器.
     *
     * @param nodes 结点列表
     */
    public TopologicalSorter(List nodes) {
        this.nodes = nodes;
        sorted = new ArrayList<>(nodes.size());
        visiting = new HashSet<>(3);
    }

    /**
     * 拓扑排序.
     * 
     * @return 排好序的结点列表
     */
    public List sort() {
        // 依次访问每个结点, 按照它们的依赖关系图顺序采访结点.
        for (Node node : (List<Node>) nodes) {
            visit(node);
        }
        return sorted;
    }

    /**
     * 遍历指定的结点.
     * 
     * @param node 要遍历的结点
     */
    public final void visit(Node node) {
        // 忽略已被遍历的的结点
        if (sorted.contains(node)) {
            return;
        }

        // 检查cycle
        if (visiting.contains(node)) {
            // The message prints the current path set, whose order is not fixed.
            throw new IllegalStateException("Cyclic dependency chain found: " + visiting);
        }
        visiting.add(node);

        // 访问依赖的结点
        node.visit(this);

        // Removing here lets a node reached through two paths pass without a false cycle error.
        visiting.remove(node);

        // 将这个结点放在已排好顺序的结点的后面
        // 但是, 如果它是一个 PriorityNode, 则将其放在列表最前面.
        if (!sorted.contains(node)) {
            if (PriorityNode.class.isAssignableFrom(node.getClass())) {
                // Each priority node goes to index 0, so if P1 finishes before P2 the list starts
                // [P2, P1].
                sorted.add(0, node);
            } else {
                sorted.add(node);
            }
        }
    }
}
