/*
 * Declares counters keyed by int, plus map-based report, track and snapshot operations.
 */
package unnamed;

import java.util.Map;

public interface Stats {

  void increment(int key, int x);

  void report(Map perf);

  Map snapshot();

  void count(int key, int x);

  void track(Map perf);
}
