package unnamed;

import pro.caldedex.androidapp.App;

/**
 * The application's component implements this to fill the members that App declares for
 * injection.
 */
public interface Syncable {

    void inject(App app);

}
