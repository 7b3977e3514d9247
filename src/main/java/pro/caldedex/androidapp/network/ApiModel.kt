package pro.caldedex.androidapp.network

/**
 * Marker interface with no members, implemented by CaldedexResponse.
 */
interface ApiModel
