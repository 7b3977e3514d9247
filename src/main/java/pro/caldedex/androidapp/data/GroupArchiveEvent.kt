package pro.caldedex.androidapp.data

/**
 * Event signalling that a group has been archived.
 */
class GroupArchiveEvent
