/*
 * Immutable page record holding a title, content text and a visibility flag.
 */
package unnamed;

public final class PageContent {
   public final boolean visible;
   public final String title;
   public final String content;

   public final String getTitle() {
      return this.title;
   }

   public final String getContent() {
      return this.content;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public PageContent(String title, String content, boolean visible, int separator, boolean show) {
      this.title = title;
      this.content = content;
      // isVisible returns whatever was passed as the show argument.
      this.visible = show;
   }
}
