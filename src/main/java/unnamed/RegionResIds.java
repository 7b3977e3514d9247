package unnamed;

import pro.caldedex.androidapp.constants.RegionConstants;

/**
 * All four tables are indexed by index - 1 and must stay 15 entries long to match the range
 * checks.
 */
public abstract class RegionResIds {

    /**
     * Indexes 3 to 8 share one entry and indexes 9 to 11 share another. The other three tables
     * follow the same layout.
     */
    public static final Integer[] mChinaIds1 = {
        2131755068,
        2131755080,
        2131755082,
        2131755082,
        2131755082,
        2131755082,
        2131755082,
        2131755082,
        2131755084,
        2131755084,
        2131755084,
        2131755071,
        2131755073,
        2131755075,
        2131755077
    };

    public static final Integer[] mChinaIds2 = {
        2131755086,
        2131755097,
        2131755099,
        2131755099,
        2131755099,
        2131755099,
        2131755099,
        2131755099,
        2131755101,
        2131755101,
        2131755101,
        2131755088,
        2131755090,
        2131755092,
        2131755094
    };

    public static final Integer[] mGlobalIds1 = {
        2131755079,
        2131755081,
        2131755083,
        2131755083,
        2131755083,
        2131755083,
        2131755083,
        2131755083,
        2131755085,
        2131755085,
        2131755085,
        2131755072,
        2131755074,
        2131755076,
        2131755078
    };

    public static final Integer[] mGlobalIds2 = {
        2131755096,
        2131755098,
        2131755100,
        2131755100,
        2131755100,
        2131755100,
        2131755100,
        2131755100,
        2131755102,
        2131755102,
        2131755102,
        2131755089,
        2131755091,
        2131755093,
        2131755095
    };

    // Returns 0 for an index outside 1..15.
    public static final int getResId1(int index) {
        if (1 <= index && index < 16) {
            // The region is read on every call, so a change applies from the next lookup.
            final Integer[] ids = RegionConstants.INSTANCE.getRuntimeRegionIsChina() ? mChinaIds1 : mGlobalIds1;
            // Index 1 maps to element 0 and index 15 to element 14.
            return ids[index - 1].intValue();
        }
        return 0;
    }

    // Returns 0 for an index outside 1..15.
    public static final int getResId2(int index) {
        if (1 <= index && index < 16) {
            final Integer[] ids = RegionConstants.INSTANCE.getRuntimeRegionIsChina() ? mChinaIds2 : mGlobalIds2;
            return ids[index - 1].intValue();
        }
        return 0;
    }

}
