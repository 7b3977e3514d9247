/*
 * Callback pair: onError receives the networking library's ANError, and onResponse takes no data.
 */
package unnamed;

import com.androidnetworking.error.ANError;

public interface ErrorListener {
  public void onError(ANError error);

  public void onResponse();
}
