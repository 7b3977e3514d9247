/*
 * Modifier node that carries an alignment and a fill-parent flag as layout parent data. Because
 * modifyParentData returns the node itself, later setter calls change what layout reads, without
 * building a new object.
 */
package unnamed;

public final class StateHolder extends androidx.compose.ui.Modifier.Node implements ParentDataProvider {
   public Alignment alignment;
   public boolean fillParent;

   public StateHolder(Alignment alignment, boolean fillParent) {
      super();
      this.alignment = alignment;
      this.fillParent = fillParent;
   }

   public final Alignment getAlignment() {
      return this.alignment;
   }

   public final boolean getFillParent() {
      return this.fillParent;
   }

   // This node is itself the parent data.
   @Override
   public StateHolder modifyParentData(LayoutDensity density, Object parentData) {
      // Any parent data already supplied is discarded rather than merged.
      return this;
   }

   public final void setAlignment(Alignment alignment) {
      this.alignment = alignment;
   }

   public final void setFillParent(boolean fillParent) {
      this.fillParent = fillParent;
   }
}
