/*
 * Wraps a Cursor that holds the text and pages: reads, writes and clearing of text pass through
 * it, and it serves as the root node. Resolving adds the text only when it is non-empty.
 */
package unnamed;

import java.util.List;

public class TextSource extends TextSourceBase {

    public TextSource() {
        holder = new Holder();
        // Every other method dereferences cursor, so it must be set here; it is not final and
        // could later be replaced.
        cursor = new Cursor();
    }

    public List getPages() {
        return cursor.getPages();
    }

    public CharSequence getText() {
        return cursor.getText();
    }

    @Override
    public void setText(CharSequence charSequence) {
        cursor.setText(charSequence);
    }

    @Override
    public BaseNode getRootNode() {
        return cursor;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    public final Holder holder;
    public Cursor cursor;


    @Override
    public void resolve(ResolveResult result) {
        CharSequence charSequence = cursor.getText();
        if(charSequence.length() > 0) {
            result.addText(charSequence.toString(), cursor);
        }
    }


    @Override
    public void clearText() {
        if(cursor.getText().length() > 0) {
            cursor.clear();
        }
    }

    @Override
    public PageRange getPageRange(ItemContext context) {
        // Example: a non-last item at index 3 gets the range of page 3, while the last item gets
        // an empty range.
        if(!context.isLast()) {
            return PageRange.of(context.getIndex());
        } else {
            return PageRange.empty();
        }
    }

}
