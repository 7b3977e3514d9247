/*
 * Holds text to commit plus a new cursor position; equality, hashing and toString all read the
 * plain string from the text, so any styling it carries is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements Command {
    public final TextWithStyles text;
    public final int newCursorPosition;

    public CommitTextCommand(TextWithStyles text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String s, int newCursorPosition) {
        // Wraps the plain string in a TextWithStyles, passing null for the other arguments, then
        // delegates to the main constructor.
        this(new TextWithStyles(s, null, null, 6, null), newCursorPosition);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;
        String s = this.getText();
        CommitTextCommand jw = (CommitTextCommand) other;
        // Compares only the plain strings, so texts differing only in styling still match.
        if (!Intrinsics.areEqual(s, jw.getText())) return false;
        return this.newCursorPosition == jw.newCursorPosition;
    }

    @Override
    public int hashCode() {
        // Uses the same two values equals compares; e.g. text "a" (hash 97) at position 1 gives
        // 97*31+1 = 3008.
        return this.getText().hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.getText() + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    public final String getText() {
        return this.text.getText();
    }
}
