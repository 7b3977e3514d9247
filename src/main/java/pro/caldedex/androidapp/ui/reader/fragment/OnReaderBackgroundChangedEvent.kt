package pro.caldedex.androidapp.ui.reader.fragment

/**
 * Carries no fields, so only its class tells receivers what happened.
 */
class OnReaderBackgroundChangedEvent
