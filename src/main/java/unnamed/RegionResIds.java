/*
 * Maps a 1-based index from 1 to 15 to a mipmap resource id. There are two lookups, each backed by
 * a pair of tables, one for the China region and one for global. Every call checks the runtime
 * region and picks the table to read. Each table needs 15 entries, because the lookups read
 * positions 0 to 14. Positions 3 to 8 share one image, and positions 9 to 11 share another.
 */
package unnamed;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.RegionConstants;

public abstract class RegionResIds {

    /**
     * Position i holds the id for index i+1. For example, index 5 reads position 4 (footer_3) and
     * index 10 reads position 9 (footer_9).
     */
    public static final Integer[] mChinaIds1 = {
        R.mipmap.content_share_footer_1,
        R.mipmap.content_share_footer_2,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_3,
        R.mipmap.content_share_footer_9,
        R.mipmap.content_share_footer_9,
        R.mipmap.content_share_footer_9,
        R.mipmap.content_share_footer_12,
        R.mipmap.content_share_footer_13,
        R.mipmap.content_share_footer_14,
        R.mipmap.content_share_footer_15
    };

    /**
     * Same layout as mChinaIds1, using the cc image set, and read by getResId2.
     */
    public static final Integer[] mChinaIds2 = {
        R.mipmap.content_share_footer_cc_1,
        R.mipmap.content_share_footer_cc_2,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_3,
        R.mipmap.content_share_footer_cc_9,
        R.mipmap.content_share_footer_cc_9,
        R.mipmap.content_share_footer_cc_9,
        R.mipmap.content_share_footer_cc_12,
        R.mipmap.content_share_footer_cc_13,
        R.mipmap.content_share_footer_cc_14,
        R.mipmap.content_share_footer_cc_15
    };

    /**
     * Global counterpart of mChinaIds1, chosen when the runtime region is not China, with the same
     * positions.
     */
    public static final Integer[] mGlobalIds1 = {
        R.mipmap.content_share_footer_1_qr,
        R.mipmap.content_share_footer_2_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_3_qr,
        R.mipmap.content_share_footer_9_qr,
        R.mipmap.content_share_footer_9_qr,
        R.mipmap.content_share_footer_9_qr,
        R.mipmap.content_share_footer_12_qr,
        R.mipmap.content_share_footer_13_qr,
        R.mipmap.content_share_footer_14_qr,
        R.mipmap.content_share_footer_15_qr
    };

    /**
     * Global counterpart of mChinaIds2, with the same positions.
     */
    public static final Integer[] mGlobalIds2 = {
        R.mipmap.content_share_footer_cc_1_qr,
        R.mipmap.content_share_footer_cc_2_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_3_qr,
        R.mipmap.content_share_footer_cc_9_qr,
        R.mipmap.content_share_footer_cc_9_qr,
        R.mipmap.content_share_footer_cc_9_qr,
        R.mipmap.content_share_footer_cc_12_qr,
        R.mipmap.content_share_footer_cc_13_qr,
        R.mipmap.content_share_footer_cc_14_qr,
        R.mipmap.content_share_footer_cc_15_qr
    };

    // Returns 0 for an index outside 1..15.
    public static final int getResId1(int index) {
        // Keeps the array access in bounds; index 16 or 0 yields 0 rather than an exception, so
        // callers must check for 0 before loading.
        if (1 <= index && index < 16) {
            // The region is read on each call and is not cached, so a region change at runtime
            // applies to the next lookup.
            final Integer[] ids = RegionConstants.INSTANCE.getRuntimeRegionIsChina() ? mChinaIds1 : mGlobalIds1;
            // Subtracting one turns the 1-based index into the array position.
            return ids[index - 1].intValue();
        }
        return 0;
    }

    // Returns 0 for an index outside 1..15.
    public static final int getResId2(int index) {
        if (1 <= index && index < 16) {
            // Same selection as getResId1, but over the cc tables.
            final Integer[] ids = RegionConstants.INSTANCE.getRuntimeRegionIsChina() ? mChinaIds2 : mGlobalIds2;
            return ids[index - 1].intValue();
        }
        return 0;
    }

}
