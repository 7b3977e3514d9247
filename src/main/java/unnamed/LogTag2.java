/*
 * Holds a log tag, rejected unless non-null and at most 23 characters long, plus an optional
 * suffix.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class LogTag2
{
    public final String tag;
    public final String suffix;

    public LogTag2(final String tag)
    {
        this(tag, null);
    }

    public LogTag2(final String tag, final String suffix)
    {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);

        this.tag = tag;
        // An empty suffix is stored as null, so callers only need a null check.
        this.suffix = suffix != null && suffix.length() > 0 ? suffix : null;
    }
}
