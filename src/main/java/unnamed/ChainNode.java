/*
 * Defines a linked node exposing a string value, its successor and a raw item list, plus a
 * NodeWrapper that holds one node reference.
 */
package unnamed;

import java.util.List;

/**
 * 节点接口及其包装类
 */
public interface ChainNode {
    String getValue();

    ChainNode next();

    List getItems();

    NodeWrapper wrap();

    abstract class NodeFactory {

        /**
         * Equivalent to calling the NodeWrapper constructor directly, with no null check or
         * caching.
         */
        public static NodeWrapper create(ChainNode node) {
            return new NodeWrapper(node);
        }
    }

    final class NodeWrapper {
        public final ChainNode node;

        public NodeWrapper(ChainNode node) {
            this.node = node;
        }

        public final ChainNode getNode() {
            return node;
        }
    }

}
