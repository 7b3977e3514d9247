/*
 * Implements ListSource2 through one shared instance whose getPages returns the result of
 * ResultFactory.create().
 */
package unnamed;

import java.util.List;

public final class ListProvider2 implements ListSource2 {
	public static final ListProvider2 INSTANCE = new ListProvider2();
	
	@Override
	public final Object getPages() {
		List copy = ListStore.values;
		return ResultFactory.create();
	}
}
