/*
 * Holds a public Cursor field, which stays null until assigned.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder(CursorSource source) {
    }

}
