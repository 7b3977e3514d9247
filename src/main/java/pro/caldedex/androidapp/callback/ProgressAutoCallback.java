/*
 * Progress hooks: start, int updates, then completion.
 */
package pro.caldedex.androidapp.callback;

public interface ProgressAutoCallback {

    void onProgressUpdate(int progress);

    void onProgressStart();

    void onProgressComplete();

}
