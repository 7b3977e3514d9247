/*
 * Abstract base whose subclasses must supply an ItemList through getItemList.
 */
package unnamed;

public abstract class ServiceFactory2 {
    public abstract ItemList getItemList();
}
