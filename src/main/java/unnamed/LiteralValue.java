/*
 * Holds a settable string as a handler node, describes itself as "literal=" followed by that
 * string, and takes part in visitor traversal.
 */
package unnamed;

public class LiteralValue extends BaseHandler2 {
    public String value;

    public LiteralValue(String value) {
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String describe() {
        return "literal=" +
                value;
    }

    @Override
    public void accept(ContentListener visitor) {
        visitor.visit(this);
    }
}
