/*
 * A Menu type that redeclares setGroupDividerEnabled as a required method.
 */
package unnamed;

import android.view.Menu;

public interface DividerMenu extends Menu {
    @Override
    void setGroupDividerEnabled(boolean enabled);
}
