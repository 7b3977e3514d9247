package pro.caldedex.androidapp.callback;

public interface OnWebViewListener {
    void isTouched();

    void onScrollUpChanged();

    void onScrollDownChanged();

    void onPageTop();

    void onPageEnd();

    void onLongTouched();


    /**
     * Selection actions default to no-ops; touch, scroll and page-edge events must be implemented.
     */
    default void createMark() {

    }

    default void copyText() {

    }

    default void createNote() {

    }

    /**
     * The selection menu's other items (the mark colour choice, insight and share of the
     * selection); no-ops unless the host offers them.
     */
    default void markOption() {

    }

    default void insight() {

    }

    default void shareText() {

    }

    /** Reported on a finger lift while the reader translates automatically. */
    default void onTranslationPromptShown(boolean shown) {

    }

    /** A fast upward fling of the page. */
    default void onFling() {

    }

    /** Scrolling has been quiet for 50 ms. */
    default void onScrollStop() {

    }

}
