package pro.caldedex.androidapp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the server (strings in a given pattern) to timestamps in milliseconds and back, and the
 * short date descriptions the lists show.
 */
public class TimeUtil {

    /**
     * Two calls closer than this, in milliseconds, count as one repeated tap.
     */
    private static final long REPEAT_INTERVAL = 500L;

    private static long lastTime = 0L;

    /**
     * The time of date read with pattern, in milliseconds; 0 for an empty or unreadable date.
     */
    public static long dataToTimestamp(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Midnight at the start of today, local time, in milliseconds.
     */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getFormatTimeFromTimestamp(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Today's times as "HH:mm", this year's dates as "MM/dd", older ones as "yyyy/MM/dd".
     */
    public static String getDescriptionTimeFromTimestamp(long timestamp) {
        if (timestamp >= getTodayStartTime()) {
            return getFormatTimeFromTimestamp(timestamp, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return getFormatTimeFromTimestamp(timestamp, "MM/dd");
        }
        return getFormatTimeFromTimestamp(timestamp, "yyyy/MM/dd");
    }

    /**
     * The date of a saved card: "yyyy/MM/dd".
     */
    public static String getDescriptionTimeSubcribeFromTimestamp(long timestamp) {
        return getFormatTimeFromTimestamp(timestamp, "yyyy/MM/dd");
    }

    /**
     * The header of one day of the cloud visit history: the server's "yyyy-MM-dd" day as "MM/dd"
     * in this year and "yyyy/MM/dd" before; a day that can't be read is shown as given.
     */
    public static String converHistoryData(String date) {
        long timestamp = dataToTimestamp(date, "yyyy-MM-dd");
        if (timestamp == 0L) {
            return date;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return getFormatTimeFromTimestamp(timestamp, "MM/dd");
        }
        return getFormatTimeFromTimestamp(timestamp, "yyyy/MM/dd");
    }

    /**
     * True when this call comes within REPEAT_INTERVAL of the previous one.
     */
    public static synchronized boolean equalsTime() {
        long now = System.currentTimeMillis();
        boolean repeated = now - lastTime < REPEAT_INTERVAL;
        lastTime = now;
        return repeated;
    }
}
