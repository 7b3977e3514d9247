/*
 * Adapts the callback stub by forwarding each selected index unchanged to the item source given at
 * construction.
 */
package unnamed;

public final class IndexedItemHandler extends BillingOverrideCallbackStub {
    public final ItemSource itemSource;

    public IndexedItemHandler(ItemSource itemSource) {
        this.itemSource = itemSource;
    }

    @Override
    public final void onIndexSelected(int index) {
        this.itemSource.select(index);
    }
}
