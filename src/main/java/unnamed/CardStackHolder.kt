package unnamed

/**
 * A flag a card-stack popup and its drag listener share: whether the sheet has finished opening
 * (drags are ignored before that) and whether dragging is allowed.
 */
class CardStackHolder {
    @JvmField
    var isOpened: Boolean = false

    @JvmField
    var isDragEnabled: Boolean = true
}
