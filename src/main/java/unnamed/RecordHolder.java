/*
 * Bundles a name, kind, tag, timestamp and payload into one object with final public fields,
 * checked once at construction.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RecordHolder {

  public final String name;
  public final String kind;
  public final String tag;
  public final long   timestamp;
  public final Object payload;

  public RecordHolder (final String name,
                       final String kind,
                       final String tag,
                       final long timestamp,
                       final Object payload) {

    super();

    // Guava throws NullPointerException on a null name or kind before any field is set; timestamp
    // and payload are not checked, so payload may be null.
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(kind);
    Checks.validate(tag);

    this.name      = name;
    this.kind      = kind;
    this.tag       = tag;
    this.timestamp = timestamp;
    this.payload   = payload;

  }

}
