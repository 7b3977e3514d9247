/*
 * Wraps a Context given at construction and, on each call, resolves the Application behind it
 * through Hilt's Contexts helper.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class AppContext2 {

    public final Context context;

    public AppContext2(Context context) {
        this.context = context;
    }

    public Application getApplication() {
        return Contexts.getApplication(context);
    }
}
