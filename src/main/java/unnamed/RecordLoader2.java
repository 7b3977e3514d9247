/*
 * Singleton ListSource2 whose get returns the result of ListBuilder.create().
 */
package unnamed;

import java.util.List;

public final class RecordLoader2 implements ListSource2 {
	public static final RecordLoader2 INSTANCE = new RecordLoader2();

	@Override
	public final Object get() {
		List items = ItemStore.items;
		return ListBuilder.create();
	}
}
