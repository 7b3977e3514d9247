package unnamed;

public abstract class LastIndexFinder {

  /** Finds the last newline in the buffer; returns null if there is none. */
  public static final String lastLine(Buffer buffer) {
    long offset = 0;
    long newline = 0;
    long earliestNewline = -1;
    while (true) {
      newline = buffer.indexOf((byte)'\n', offset);
      if (newline == -1) {
        break;
      }
      // Resume past the match, or indexOf would return the same newline forever.
      offset = newline + 1;
      // Ends as the last match's position.
      earliestNewline = newline;
    }

    if (earliestNewline < 0) {
      return null;
    } else {
      // Position just past the last newline.
      return buffer.readUtf8(earliestNewline + 1);
    }
  }
}
