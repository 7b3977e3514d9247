package unnamed;

/**
 * The action card's button, or the card going away without it.
 */
public interface ActionCallback {
    void onActionClick();

    void cancel();
}
