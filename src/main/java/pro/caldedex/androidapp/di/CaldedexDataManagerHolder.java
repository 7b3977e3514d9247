/*
 * Holds an AppDataManager and an AppDatabase that Dagger assigns through field injection.
 */
package pro.caldedex.androidapp.di;

import javax.inject.Inject;

import pro.caldedex.androidapp.db.AppDatabase;

public class CaldedexDataManagerHolder {
    @Inject
    public AppDataManager instance;
    @Inject
    public AppDatabase database;
}
