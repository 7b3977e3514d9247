/*
 * Callback contract for code that performs work given a MainActivity instance.
 */
package unnamed;

import pro.caldedex.androidapp.ui.main.MainActivity;

public interface MainActivityHandler {
    void handle(MainActivity activity);
}
