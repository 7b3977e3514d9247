/*
 * Reflection helpers that return null instead of throwing: one creates an instance through the
 * no-argument constructor, one loads a class by name. Class setup looks up
 * Throwable.initCause(Throwable) into initCauseMethod, which stays null if the lookup fails.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionUtils {
    public static Method initCauseMethod;

    /**
     * Callers must check for null, since each caught error ends in that result.
     */
    public static Object instantiate(Class classToInstantiate) {
        try {
            return classToInstantiate.newInstance();
        }
        catch(SecurityException e) {
        }
        catch(LinkageError e) {
        }
        catch(InstantiationException e) {
        }
        catch(IllegalAccessException e) {
        }
        return null;
    }

    public static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        }
        catch(ClassNotFoundException e) {
        }
        catch(SecurityException e) {
        }
        catch(LinkageError e) {
        }
        catch(IllegalArgumentException e) {
        }
        return null;
    }

    static {
        try {
            Class[] parameterTypes = new Class[1];
            // If loadClass returns null, getMethod throws NullPointerException, which the catch
            // below swallows, leaving initCauseMethod null.
            parameterTypes[0] = loadClass("java.lang.Throwable");
            initCauseMethod = parameterTypes[0].getMethod("initCause", parameterTypes);
        }
        catch(Exception e) {
        }
    }
}
