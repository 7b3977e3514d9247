/*
 * Abstract ConstraintLayout base that also implements Selectable, with one static enabled flag
 * shared by all instances.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements Selectable {

    protected BaseConstraintLayout() {
        super(null, null);
    }

    public static boolean enabled;

}
