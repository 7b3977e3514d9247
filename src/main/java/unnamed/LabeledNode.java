/*
 * A node with a settable public label that hands itself to a listener.
 */
package unnamed;

public class LabeledNode extends BaseNode {
    public String label;

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void accept(ContentListener listener) {
        // The static type LabeledNode picks which visit overload runs.
        listener.visit(this);
    }
}
