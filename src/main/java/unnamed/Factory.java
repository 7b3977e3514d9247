/*
 * Static helpers that build ViewParams and Sizing objects, with some arguments filled in with
 * defaults. A further helper maps a non-null object through a supplied invoker.
 */
package unnamed;

public abstract class Factory {
    /**
     * Each bit of i3 replaces one argument with its default: bit 1 gives 300, bit 2 gives 0, and
     * bit 4 gives Defaults.alpha(). For example, mask 5 keeps i2 but uses 300 and the default
     * animator.
     */
    public static ViewParams newViewParams$default(int i, int i2, AlphaAnimator alphaAnimator, int i3, Object obj) {
        return newViewParams((i3 & 1) != 0 ? 300 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? Defaults.alpha() : alphaAnimator);
    }

    public static final ViewParams newViewParams(int i, int i2, AlphaAnimator alphaAnimator) {
        return new ViewParams(i, i2, alphaAnimator);
    }

    public static Sizing newSizing$default(float f, float f2, Object obj, int i, Object obj2) {
        // In the same way, bit 1 gives 1.0f, bit 2 gives 1500.0f, and bit 4 gives null.
        return newSizing((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 1500.0f : f2, (i & 4) != 0 ? null : obj);
    }

    public static final Sizing newSizing(float f, float f2, Object obj) {
        return new Sizing(f, f2, obj);
    }

    public static final  ParamHolder newParamHolder(Invoker2  function1, Object obj) {
        // A null input returns null without touching function1. Otherwise the invoker's result is
        // cast to ParamHolder.
        if (obj == null) {
            return null;
        }
        return (ParamHolder) function1.get().invoke(obj);
    }

    public static final  ParamHolder toParamHolder(Invoker2  function1, Object obj) {
        return newParamHolder(function1, obj);
    }
}
