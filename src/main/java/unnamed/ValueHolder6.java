/*
 * A Compose modifier node that holds a changeable value, returns it through getValue, and supplies
 * itself as parent data.
 */
package unnamed;

public final class ValueHolder6
        extends androidx.compose.ui.Modifier.Node
        implements ParentDataNode, ValueSupplier {
    public Object value;

    public ValueHolder6(Object value) {
        this.value = value;
    }

    @Override
    public Object modifyParentData(Bounds bounds, Object obj) {
        // The incoming obj is ignored, so this node replaces any parent data set before it.
        return this;
    }

    public void setF(Object t) {
        this.value = t;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
