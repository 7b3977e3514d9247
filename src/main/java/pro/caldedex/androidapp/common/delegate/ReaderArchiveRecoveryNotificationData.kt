package pro.caldedex.androidapp.common.delegate

/**
 * What the reader leaves for the next screen when an archived file can no longer be opened: the
 * card's title, shown in the recovery notice and used to find the card again.
 */
data class ReaderArchiveRecoveryNotificationData(val title: String)
