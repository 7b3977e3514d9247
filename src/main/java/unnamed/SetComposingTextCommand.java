/*
 * Immutable command pairing styled text with a new cursor position; equality, hashing and the
 * string form use only the plain text and the cursor, so styles never affect them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements Command {
   public final TextWithStyles text;
   public final int newCursorPosition;

   public SetComposingTextCommand(TextWithStyles text, int newCursorPosition) {
      this.text = text;
      this.newCursorPosition = newCursorPosition;
   }

   public SetComposingTextCommand(String text, int newCursorPosition) {
      // Wraps a plain string, passing null for the two other TextWithStyles arguments.
      this(new TextWithStyles(text, null, null, 6, null), newCursorPosition);
   }

   public final String getText() {
      return this.text.getText();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetComposingTextCommand)) {
         return false;
      } else if (!Intrinsics.areEqual(this.getText(), ((SetComposingTextCommand)other).getText())) {
         return false;
      } else {
         return this.newCursorPosition == ((SetComposingTextCommand)other).newCursorPosition;
      }
   }

   @Override
   public int hashCode() {
      // For text a and cursor 1 this gives 97 * 31 + 1 = 3008.
      return this.getText().hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public String toString() {
      return "SetComposingTextCommand(text='" + this.getText() + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}
