/*
 * Receives start, stop and destroy lifecycle notifications from whatever drives it.
 */
package unnamed;

public interface PageLoadCallback {
	void onStart();

	void onStop();

	void onDestroy();
}
