/*
 * Defines a pluggable string-to-string step; create returns the pass-through variant, which hands
 * back its input unchanged.
 */
package unnamed;

public abstract class  StringTransform {
   public static StringTransform create() {
      return new StringTransform.IdentityTransform();
   }

   public abstract String transform(String input);

   public static class IdentityTransform extends StringTransform {
      @Override
      public String transform(String input) {
         return input;
      }
   }
}
