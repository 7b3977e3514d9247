package unnamed;

import java.util.Date;

public abstract class TimedRecord {

  public Date startTime = null;
  public Date endTime = null;

  /**
   * @return milliseconds elapsed between {@link #markStart()} and
   *     {@link #markEnd()}; returns 0 if {@link #markStart()} or {@link #markEnd()}
   *     was not called
   */
  public long elapsedMillis() {
    // Each public field is read once into a local, so the value checked for null is the one passed
    // on.
    Date start = this.startTime;
    if (start != null) {
      Date end = this.endTime;
      if (end != null) {
        return DateUtils.millisBetween(start, end);
      }
    }
    return 0L;
  }

  public void markStart() {
    startTime = new Date();
  }

  public Date getEndTime() {
    return endTime;
  }

  public void markEnd() {
    endTime = new Date();
  }
}
