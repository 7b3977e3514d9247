/*
 * Extends IndexedList; select(index) returns another IndexSelector, so selections can chain.
 */
package unnamed;

public abstract interface IndexSelector
  extends IndexedList
{
  public abstract IndexSelector select(int index);
}
