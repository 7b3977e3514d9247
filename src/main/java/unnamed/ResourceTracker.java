/*
 * Exposes one fixed item node and reports itself expandable. resolve records in tracked whether
 * the active context's first page is a folder or injectable item, and applyNode later reads that
 * flag to collapse the item's expandable parent.
 */
package unnamed;

public class ResourceTracker extends TrackerBase {

    public final InjectableItem defaultItem = new InjectableItem();
    public int count;
    public boolean tracked;

    public ResourceTracker(int count) {
        this.count = count;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public BaseNode getNode() {
        return this.defaultItem;
    }

    @Override
    public boolean applyNode(BaseNode baseNode) {
        if (tracked) {
            BaseNode parent = defaultItem.getParent();
            if (parent instanceof ExpandableNode) {
                ((ExpandableNode) parent).setExpanded(false);
            }
        }
        return true;
    }

    @Override
    public PageRange resolve(ItemContext context) {
        if (context.isActive()) {
            // A detached item yields an empty range and leaves tracked unchanged.
            if (defaultItem.getParent() == null) {
                return PageRange.empty();
            }

            BaseNode first = context.getPages().getFirst();
            tracked = first instanceof FolderItem || first instanceof InjectableItem;
            return PageRange.of(context.getCount());
        }

        // With count 3, a context count of 5 gives a range of 8, while 2 gives an empty range.
        if (context.getCount() >= count) {
            return PageRange.of(context.getCount() + count);
        }

        return PageRange.empty();
    }
}
