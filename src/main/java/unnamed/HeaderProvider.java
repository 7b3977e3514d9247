/*
 * Contract for any object that can supply a PageStore2 on request.
 */
package unnamed;

public interface HeaderProvider {
    PageStore2 getPageStore();
}
