/*
 * Callback contract for selection by adapter position: it decides whether a position may be
 * selected, with or without the press flag, is told when the selection changes, and consumes a
 * byte count from a ByteSource. Defaults.NoOp accepts every position, ignores changes and skips
 * the requested bytes, and NONE holds one instance of it.
 */
package unnamed;

import java.util.List;

public interface SelectionListener {
    final Defaults INSTANCE = Defaults.SINGLETON;

    public final static class Defaults {
        public static final Defaults SINGLETON = new Defaults();

        public static final class NoOp implements SelectionListener {
            @Override
            public boolean isSelectable(int adapterPosition, List oldSelection, boolean isPress) {
                return true;
            }

            @Override
            public void onSelectionChanged(int adapterPosition, Selection newSelection) {
            }

            @Override
            public boolean isSelectable(int adapterPosition, List selection) {
                return true;
            }

            @Override
            public boolean consumeSource(int adapterPosition, ByteSource source, int bytes, boolean isPress) {
                // The bytes are skipped, not left in place, so the source has moved past them when
                // true is returned.
                source.skip(bytes);
                return true;
            }
        }
    }

    boolean consumeSource(int adapterPosition, ByteSource source, int bytes, boolean isPress);

    boolean isSelectable(int adapterPosition, List selection);

    boolean isSelectable(int adapterPosition, List oldSelection, boolean isPress);

    void onSelectionChanged(int adapterPosition, Selection newSelection);

    /**
     * Ready-made listener for callers that need no selection rules.
     */
    SelectionListener NONE = new Defaults.NoOp();
}
