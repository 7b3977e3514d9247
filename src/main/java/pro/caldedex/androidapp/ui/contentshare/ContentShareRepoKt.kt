/*
 * Builds footer drawable resource ids by name and reads the region on each call to pick the
 * variant.
 */
@file:JvmName("ContentShareRepoKt")

package pro.caldedex.androidapp.ui.contentshare

import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.utils.toResDrawableID

// Outside China the footer drawables carry an extra "_cc" suffix
fun getContentShareFooterResID(index: Int): Int {
    val regionSuffix = if (RegionConstants.runtimeRegionIsChina) "" else "_cc"
    return "content_share_footer${regionSuffix}_$index".toResDrawableID()
}

/**
 * Uses the same name plus a "_qr" suffix, so index 2 outside China gives
 * "content_share_footer_cc_2_qr".
 */
fun getContentShareFooterQRResID(index: Int): Int {
    val regionSuffix = if (RegionConstants.runtimeRegionIsChina) "" else "_cc"
    return "content_share_footer${regionSuffix}_${index}_qr".toResDrawableID()
}
