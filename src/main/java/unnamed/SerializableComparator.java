/*
 * Wraps a non-null Comparator as a serializable Ordering. compare, equals, hashCode and toString
 * all forward to the wrapped comparator, so two wrappers are equal exactly when their delegates
 * are equal.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator<T> extends Ordering<T> implements Serializable {

  public final Comparator<T> delegate;

  public SerializableComparator(Comparator<T> delegate) {
    // A null comparator throws NullPointerException here, so it fails at construction rather than
    // at the first compare.
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  public int compare(T a, T b) {
    return delegate.compare(a, b);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof SerializableComparator) {
      SerializableComparator<?> that = (SerializableComparator<?>) object;
      return this.delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  private static final long serialVersionUID = 0;
}
