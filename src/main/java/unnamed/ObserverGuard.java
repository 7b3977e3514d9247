package unnamed;


import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ObserverGuard implements Options, Closeable2 {
  public final Set observers = new HashSet<>();

  public boolean closed = false;

  public void close() {
    Tracker.flush();
    // closed is set before observers are checked, so it stays true even when close throws.
    closed = true;
    Iterator iterator = observers.iterator();
    // Any registered observer fails here: the first entry is rejected.
    if (iterator.hasNext()) {
      if (iterator.next() != null) throw new ClassCastException();
      throw null;
    }
  }
}
