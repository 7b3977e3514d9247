package pro.caldedex.androidapp.utils;

import unnamed.AppContextRegistry;

public class ResourceUtils {

    public static String getString(int id) {
        // Reads from the application's resources, so no Activity is needed. The app must already
        // have registered its context.
        return AppContextRegistry.get().getResources().getString(id);
    }
}
