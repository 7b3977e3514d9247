/*
 * Maps classes to FileMatcher instances. Lookups scan entries in registration order, and both
 * methods synchronize on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandlerRegistry {

	public static final class Entry {
		public final Class type;
		public final FileMatcher matcher;
		
		public Entry(Class type, FileMatcher matcher) {
			this.type = type;
			this.matcher = matcher;
		}
		
		public boolean matches(Class target) {
			return type.isAssignableFrom(target);
		}
	}
	
	public final List entries = new ArrayList();
	
	/**
	 * Returns the matcher of the first entry whose type equals the target or is a supertype of it,
	 * or null if none matches, so an early broad type shadows later narrower ones.
	 */
	public synchronized FileMatcher findMatcher(Class target) {
		Entry entry;
		Iterator iter;
		
		iter = entries.iterator();
		while (iter.hasNext()) {
			entry = (Entry) iter.next();
			if (entry.matches(target))
				return entry.matcher;
		}
		return null;
	}
	
	/**
	 * Duplicates are not rejected, and a later entry for the same class is never reached.
	 */
	public synchronized void register(Class clazz, FileMatcher fm) {
		entries.add(new Entry(clazz, fm));
	}
}
