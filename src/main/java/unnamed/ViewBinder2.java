/*
 * Binder2 implementation whose constructor takes a Config2 but keeps nothing from it.
 */
package unnamed;

public final class ViewBinder2 implements Binder2 {


	public ViewBinder2(Config2 c) {
	}
}
