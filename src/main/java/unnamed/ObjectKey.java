/*
 * Cache key wrapping any non-null object. Equality and hashing defer to that object, and the
 * digest is fed its toString text encoded with the key's charset.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
  public final Object object;

  public ObjectKey(Object object) {
    // A null argument throws NullPointerException here, so later calls never dereference null.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public void updateDigest(MessageDigest digest) {
    digest.update(object.toString().getBytes(CacheKey.CHARSET));
  }
}
