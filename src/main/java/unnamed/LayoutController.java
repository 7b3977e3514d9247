/*
 * Declares grid layout control: spacing, row and column counts, occupancy checks at a coordinate,
 * and moving there.
 */
package unnamed;

public interface LayoutController {

  public abstract void setSpacing(int spacing);

  public abstract void setGrid(int rows, int columns);

  public abstract boolean hasItemAt(int x, int y);

  public abstract void moveTo(int x, int y);
}
