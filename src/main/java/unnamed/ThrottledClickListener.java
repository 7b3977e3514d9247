/*
 * Wraps a click callback so it runs only when more than the interval has passed since the last
 * accepted click, dropping clicks inside that window.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.concurrent.TimeUnit;

public final class ThrottledClickListener implements View.OnClickListener {

  public final long interval;
  public final TimeUnit unit;
  public long lastClickTime;
  public Function1 callback;

  public ThrottledClickListener(long interval, TimeUnit unit, Function1 callback) {
    this.interval = interval;
    this.unit = unit;
    this.callback = callback;
  }

  @Override public void onClick(View view) {
    long currentTimeMillis = System.currentTimeMillis();
    // lastClickTime starts at zero, so the first click passes; with a 500 ms interval, a click 300
    // ms after the last accepted one is ignored.
    if (currentTimeMillis - lastClickTime > unit.toMillis(interval)) {
      lastClickTime = currentTimeMillis;
      callback.invoke(view);
    }
  }
}
