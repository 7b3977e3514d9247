/*
 * Holds one set of query settings in public final fields and makes changed copies: each with*
 * method passes the current fields plus its arguments back through the constructor, so every copy
 * is checked again.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Immutable set of query settings. The with* methods return a modified copy.
 */
public final class QueryOptions {
    public final String query;
    public final String sortOrder;
    public final long offset;
    public final long limit;

    public final long minId;
    public final long maxId;

    public final long startTime;
    public final Long endTime;
    public final Long pageSize;

    public final Long userId;
    public final Boolean ascending;

    public QueryOptions(String query,
                 String sortOrder,
                 long offset,
                 long limit,
                 long minId, long maxId, long startTime, Long endTime, Long pageSize, Long userId, Boolean ascending) {
        // A null query or sortOrder throws NullPointerException.
        Preconditions.checkNotNull(query);
        Preconditions.checkNotNull(sortOrder);
        // Offset, limit, minId and maxId must be zero or more, so offset -1 throws
        // IllegalArgumentException; startTime and the boxed fields are unchecked.
        Preconditions.checkArgument(offset >= 0L);
        Preconditions.checkArgument(limit >= 0L);
        Preconditions.checkArgument(minId >= 0L);
        Preconditions.checkArgument(maxId >= 0L);

        this.query = query;
        this.sortOrder = sortOrder;
        this.offset = offset;
        this.limit = limit;
        this.minId = minId;
        this.maxId = maxId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageSize = pageSize;
        this.userId = userId;
        this.ascending = ascending;
    }

    /**
     * The parameter shadows the maxId field, so the copy keeps offset and takes the new maxId; a
     * negative value fails the constructor check.
     */
    public QueryOptions withOffset(long maxId) {
        return new QueryOptions(query, sortOrder, offset, limit,
                        minId, maxId, startTime, endTime, pageSize, userId, ascending);
    }

    /**
     * Replaces startTime and endTime; the boxed endTime is never null from here.
     */
    public QueryOptions withOffsetAndLimit(long startTime, long endTime) {
        return new QueryOptions(query, sortOrder, offset, limit,
                        minId, maxId, startTime, endTime, pageSize, userId, ascending);
    }

    /**
     * Replaces pageSize, userId and ascending, keeping every other field.
     */
    public QueryOptions withEndTime(Long pageSize, Long userId, Boolean ascending) {
        // A false flag is stored as null; only null and true are kept.
        final Boolean asc = ascending == null || ascending == true ? ascending : null;
        return new QueryOptions(query, sortOrder, offset, limit,
                minId, maxId, startTime, endTime, pageSize, userId, asc);
    }

}
