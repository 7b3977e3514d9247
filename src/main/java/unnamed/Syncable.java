package unnamed;

import pro.caldedex.androidapp.App;

/**
 * Implementations receive the App instance and decide for themselves what syncing does.
 */
public interface Syncable {

    void sync(App app);

}
