/*
 * An ElementSource that also exposes child sources by integer position.
 */
package unnamed;

public interface ChildNode extends ElementSource {
   ElementSource childAt(int index);
}
