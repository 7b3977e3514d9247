/*
 * Holds a settable text string and, when visited, hands itself to the listener's onText.
 */
package unnamed;

public class TextNode extends BaseHandler2 {
    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void accept(ContentListener visitor) {
        visitor.onText(this);
    }
}
