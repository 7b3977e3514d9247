package pro.caldedex.androidapp.data

/**
 * Has no fields, so an instance carries nothing beyond its type.
 */
class LocaleChangedEvent
