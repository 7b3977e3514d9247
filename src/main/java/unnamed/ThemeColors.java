/*
 * Immutable holder that bundles a dark-mode flag with shapes, scope, context and callback objects,
 * all fixed at construction and readable both as public final fields and through matching getters.
 */
package unnamed;

public final class ThemeColors {
   public final boolean dark;
   public final ThemeShapes shapes;
   public final ThemeScope scope;
   public final ThemeContext context;
   public final ThemeCallback callback;

   /**
    * Nothing is checked here, so a null argument is stored and returned by its getter as given.
    */
   public ThemeColors(boolean dark, ThemeShapes shapes, ThemeScope scope, ThemeContext context, ThemeCallback callback) {
      this.dark = dark;
      this.shapes = shapes;
      this.scope = scope;
      this.context = context;
      this.callback = callback;
   }

    public final ThemeContext getContext() {
      return this.context;
   }

    public final ThemeShapes getShapes() {
      return this.shapes;
   }

   public final boolean isDark() {
      return this.dark;
   }

    public final ThemeCallback getCallback() {
      return this.callback;
   }

    public final ThemeScope getScope() {
      return this.scope;
   }
}
