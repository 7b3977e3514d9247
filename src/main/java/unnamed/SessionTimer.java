package unnamed;

public final class SessionTimer {
  /**
   * Zero means not started; isExpired then always reports expired.
   */
  public long startMillis;
  public final TimeSource clock;

  public SessionTimer(TimeSource clock) {
    Checks.init(clock);
    this.clock = clock;
  }

  // Expired when never started, or when at least one hour has passed since the start.
  public boolean isExpired(long ignored) {
    if (startMillis == 0L) {
      return true;
    }
    return clock.millis() - startMillis >= 3600000L;
  }

  public void refresh() {
    startMillis = clock.millis();
  }

  public void stop() {
    // Zero forces expiry until the next refresh.
    startMillis = 0L;
  }
}
