package pro.caldedex.androidapp.utils;

import pro.caldedex.androidapp.App;

public class ResourceUtils {

    public static String getString(int id) {
        // Reads from the application's resources, so no Activity is needed. App.getInstance() must
        // already be set.
        return App.getInstance().getResources().getString(id);
    }
}
