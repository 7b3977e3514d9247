// Stand-in for FirebaseApp (com.google.firebase:firebase-common), not served here. Analytics is
// not rebuilt: initializeApp keeps the one default app for the given context, and nothing is
// sent anywhere.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
