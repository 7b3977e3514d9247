/*
 * Turns off Java language access checks on the given reflective member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectEnabler extends ReflectionEnabler {
    @Override
    public void enable(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
