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

}
