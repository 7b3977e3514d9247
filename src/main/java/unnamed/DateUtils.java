/*
 * Date helpers that turn Unix timestamps into checks and display strings. isYesterday, isThisYear,
 * isToday and isLastYear take seconds, while getYear and formatDate take milliseconds.
 * formatTimeAgo and formatTimeAgoDetailed take milliseconds and cut them to seconds. They use
 * isThisYear, isToday and isYesterday to choose a relative label from string resources, and fall
 * back to formatDate otherwise. formatDate changes the pattern of the shared static formatter on
 * every call before formatting, and isWithinSecond keeps its state in lastCheckMillis.
 */
package unnamed;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
  /**
   * Shared by every formatDate call, which always applies a pattern first, so no earlier pattern
   * carries over.
   */
  public static SimpleDateFormat formatter = new SimpleDateFormat();
  /**
   * Time of the last isWithinSecond call that returned false; starting at 0 makes the first call
   * return false.
   */
  public static long lastCheckMillis = 0;
  
  //是否是昨天
  public static boolean isYesterday(long date) {
    Date dateNow = new Date(date * 1000);
    Date today = new Date(System.currentTimeMillis());
    today.setHours(0);
    today.setMinutes(0);
    today.setSeconds(0);
    // setSeconds leaves milliseconds intact, so dividing and multiplying by 1000 cuts them to get
    // midnight. A time exactly 24 hours before midnight still counts as yesterday.
    long todayStart = today.getTime() / 1000 * 1000;
    return dateNow.getTime() < todayStart && todayStart - dateNow.getTime() <= 24 * 60 * 60 * 1000L;
  }
  
  //是否是今年
  public static boolean isThisYear(long date) {
    @SuppressWarnings("deprecation")
    Date dateNow = new Date(date * 1000);
    Date today = new Date(System.currentTimeMillis());
    @SuppressWarnings("deprecation")
    boolean b = dateNow.getYear() == today.getYear();
    return b;
  }
  
  //是否是今天
  public static boolean isToday(long date) {
    @SuppressWarnings("deprecation")
    Date dateNow = new Date(date * 1000l);
    Date today = new Date(System.currentTimeMillis());
    @SuppressWarnings("deprecation")
    boolean b = dateNow.getYear() == today.getYear()
        && dateNow.getMonth() == today.getMonth()
        && dateNow.getDate() == today.getDate();
    return b;
  }
  
  //是否是去年
  public static boolean isLastYear(long date) {
    @SuppressWarnings("deprecation")
    Date dateNow = new Date(date * 1000l);
    Date today = new Date(System.currentTimeMillis());
    @SuppressWarnings("deprecation")
    boolean b = dateNow.getYear() == today.getYear() -1 ;
    return b;
  }
  
  //获取年
  public static int getYear(long date) {
    Calendar cal = Calendar.getInstance();
    // Expects milliseconds, unlike the seconds-based checks above.
    cal.setTimeInMillis(date);
    return cal.get(Calendar.YEAR);
  }

  public static long getTodayStartMillis() {
    Calendar todayStart = Calendar.getInstance();
    todayStart.setTime(new Date());
    todayStart.set(Calendar.HOUR_OF_DAY, 0);
    todayStart.set(Calendar.MINUTE, 0);
    todayStart.set(Calendar.SECOND, 0);
    todayStart.set(Calendar.MILLISECOND, 0);
    return todayStart.getTime().getTime();
  }
  
  /**
   * 格式化毫秒数为时间
   * 
   * @param date
   *        日期毫秒数
   * @param pattern
   *        日期格式, 为空时使用默认格式
   * @return
   */
  public static String formatDate(long date, String pattern) {
    // With no pattern, the year is read from the first four characters of a yyyy-MM-dd rendering.
    // Dates in the current year use the resource pattern, and other years get the full timestamp.
    if (pattern == null || pattern.trim().equals("")) {
      formatter.applyPattern("yyyy-MM-dd");
      if (Calendar.getInstance().get(Calendar.YEAR) == Integer
          .valueOf(formatter.format(new Date(date)).substring(
              0, 4)).intValue())
        formatter.applyPattern(ResourceUtils.getString(R.string.date_utils_text));
      else
        formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
    } else {
      formatter.applyPattern(pattern);
    }
    return formatter.format(new Date(date));
  }

  // the int arguments of ResourceUtils.getString are string resource ids
  public static String formatTimeAgo(long date) {
    // Cuts to whole seconds for the seconds-based checks; a future time yields an empty string.
    date = date / 1000;
    try {
      long now = System.currentTimeMillis();
      long ago = (now - date * 1000) / 1000;
      if (now < date * 1000) {
        return "";
      } else {
        String retStr;
        if (!isThisYear(date)) {
          retStr = formatDate(date * 1000, "yy/MM/dd");
        } else {
          if (ago < 600) {
            retStr = ResourceUtils.getString(R.string.date_utils_ret_str_2);
          } else if (ago < 3600) {
            // For example, ago = 1500 gives "25" followed by the minutes label.
            retStr = (ago / 60) + ResourceUtils.getString(R.string.date_utils_ret_str_3);
          } else if (ago < 24 * 60 * 60) {
            String hoursLabel = ResourceUtils.getString(R.string.date_utils_str);
            int h = (int) (ago / 3600);
            // When h is 1, "hours" in the label text becomes "hour"; ago = 5400 gives h = 1.
            retStr = h + " " + (h == 1 ? hoursLabel.replace("hours", "hour") : hoursLabel);
          } else if (ago < 2 * 24 * 60 * 60) {
            retStr = ResourceUtils.getString(R.string.date_utils_ret_str_4);
          } else if (ago < 10 * 24 * 60 * 60) {
            // For example, ago = 3 days plus 100 seconds gives a count of 3.
            retStr = (ago / (24 * 60 * 60)) + ResourceUtils.getString(R.string.date_utils_ret_str);
          }  else {
            retStr = formatDate(date * 1000, "M/d");
          }
        }
        return retStr;
      }
    } catch (Exception e) {
      // Any exception, including from a resource lookup, yields an empty string.
      return "";
    }
  }
   
  public static String formatTimeAgoDetailed(long date) {
    date = date / 1000;
    try {
      long now = System.currentTimeMillis();
      long ago = (now - date * 1000) / 1000;
      if (now < date * 1000) {
        return "";
      } else {
        String retStr;
        if (!isThisYear(date)) {
          retStr = formatDate(date * 1000, "yyyy/MM/dd HH:mm");
        } else {
          // Today's times get relative labels; yesterday's get the label plus month, day and time.
          if (isToday(date)) {
            if (ago < 600) {
              retStr = ResourceUtils.getString(R.string.date_utils_ret_str_2);
            } else if (ago < 3600) {
              retStr = (ago / 60) + ResourceUtils.getString(R.string.date_utils_ret_str_3);
            } else {
              String hoursLabel = ResourceUtils.getString(R.string.date_utils_str);
              int h = (int) (ago / 3600);
              retStr = h + " " + (h == 1 ? hoursLabel.replace("hours", "hour") : hoursLabel);
            }
          } else if (isYesterday(date)) {
            retStr = ResourceUtils.getString(R.string.date_utils_ret_str_4);
            retStr += formatDate(date * 1000, "MM/dd HH:mm");
          } else if (ago < 10 * 24 * 60 * 60) {
            retStr = (ago / (24 * 60 * 60)) + ResourceUtils.getString(R.string.date_utils_ret_str);
          }  else {
            retStr = formatDate(date * 1000, "MM/dd HH:mm");
          }
        }
        return retStr;
      }
    } catch (Exception e) {
      return "";
  }
  }
  
  public static boolean isWithinSecond() {
    // True only within 1000 ms of the last false result; true results leave the timestamp as it
    // is.
    boolean isWithinSec = Math.abs(System.currentTimeMillis() - lastCheckMillis) > 1000;
    if (isWithinSec) {
      lastCheckMillis = System.currentTimeMillis();
      return false;
    }
    return true;
  }
  
  public static long parseMillis(String timeText, String format) {
    if (TextUtils.isEmpty(timeText)) {
      return 0;
    }
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      // A trailing Z becomes +0000, so a format that uses Z for the zone can parse UTC times;
      // empty text or a parse failure returns 0.
      timeText = timeText.replaceAll("Z$", "+0000");
      Date date = sdf.parse(timeText);
      return date.getTime();
    } catch (ParseException e) {
    }
    return 0;
  }
}
