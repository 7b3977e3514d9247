/*
 * Empty abstract Room database type with nothing declared on it.
 */
package com.caldedex.framework.data;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
