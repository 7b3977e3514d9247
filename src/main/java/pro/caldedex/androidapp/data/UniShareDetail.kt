package pro.caldedex.androidapp.data

import unnamed.yy3

/**
 * Both parts are nullable, so a detail may hold neither.
 */
@yy3(generateAdapter = true)
data class UniShareDetail(
    var image: UniShare?,
    var link: UniShare?,
)
