package unnamed;

/**
 * The two answers of a confirm prompt (a dialog, or a card's action button).
 */
public interface CancelCallback {
    void cancel();

    void confirm();
}
