package unnamed;

import android.view.View;

import java.util.concurrent.TimeUnit;

public abstract class ViewClicksKt {

    /**
     * Calls {@link #throttleClicks} with the default period (500) for bit 1 of the mask
     * and the default time unit (milliseconds) for bit 2.
     */
    public static void throttleClicks$default(View view, long period, TimeUnit timeUnit, ClickAction action, int mask, Object marker) {
        // Each set mask bit overrides the passed argument with its default, so a caller's period
        // or unit is ignored when its bit is set.
        if ((mask & 1) != 0) period = 500;
        if ((mask & 2) != 0) timeUnit = TimeUnit.MILLISECONDS;
        throttleClicks(view, period, timeUnit, action);
    }

    /**
     * Throttle clicks - Prevent multiple clicks from triggering the corresponding functionality.
     *
     * @param action An action to be performed.
     * @param period Throttle period.
     * @param timeUnit Time unit of the period.
     */
    public static final void throttleClicks(View view, long period, TimeUnit timeUnit, ClickAction action) {
        // A View keeps one click listener, so this replaces any listener set earlier.
        view.setOnClickListener(new ThrottledClickListener(period, timeUnit, action));
    }
}
