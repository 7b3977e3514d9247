/*
 * Single-method callback that receives a SettingFragment as its result.
 */
package unnamed;

public interface ResultListener2 {
	void onResult(SettingFragment fragment);
}
