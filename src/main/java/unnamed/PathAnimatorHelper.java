/*
 * Animates a target's property along a Path, passing a null type converter to
 * ObjectAnimator.ofObject.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorHelper {

    public static ObjectAnimator createPathAnimator(Object target, Property property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

}
