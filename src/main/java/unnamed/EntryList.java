/*
 * Keeps a current CacheRecord, a fallback copy taken whenever current is set by the constructor or
 * reset, and a list of records appended by add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryList
{
    public final List entries;

    public CacheRecord current;

    public CacheRecord fallback;

    public EntryList()
    {
        current = new CacheRecord("", 0L, null);
        fallback = new CacheRecord("", 0L, null);
        entries = new ArrayList();
    }


    public EntryList(CacheRecord cacherecord)
    {
        current = cacherecord;
        // fallback holds a clone rather than the same reference as current.
        fallback = (CacheRecord)cacherecord.clone();
        entries = new ArrayList();
    }

    @Override
    public final Object clone()
    {
        // The copy's fallback is cloned from this object's current, not from this object's
        // fallback.
        EntryList entrylist = new EntryList((CacheRecord)current.clone());
        CacheRecord cacherecord;
        for(Iterator iterator = entries.iterator(); iterator.hasNext(); entrylist.entries.add((CacheRecord)cacherecord.clone()))
            cacherecord = (CacheRecord)iterator.next();

        return entrylist;
    }

    /**
     * Unlike reset, this leaves fallback and entries unchanged.
     */
    public final void setCurrent(CacheRecord cacherecord)
    {
        current = cacherecord;
    }

    public final void add(String s, long l, Map map)
    {
        entries.add(new CacheRecord(s, l, map));
    }

    public final void reset(CacheRecord cacherecord)
    {
        current = cacherecord;
        fallback = (CacheRecord)cacherecord.clone();
        // Clearing entries returns the list to its state just after construction.
        entries.clear();
    }

    public final List getEntries()
    {
        // Returns the live list, so changes made by the caller alter this object.
        return entries;
    }

    public final CacheRecord getCurrent()
    {
        return current;
    }

    public final CacheRecord getFallback()
    {
        return fallback;
    }
}
