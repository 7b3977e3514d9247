/*
 * Declares hooks for resolving a handle, reporting timestamped events, timing and path drawing.
 */
package unnamed;

public interface Callbacks {
	
	Handle resolveHandle();
	
	void onEvent(long timestamp);
	
	long elapsedTime();
	
	PathDrawer createPathDrawer();
	
}
