/*
 * Pairs a Java class with a name; equality, hashing and text all come from the class alone, so the
 * name never affects comparison.
 */
package unnamed;

public final class ClassRef implements ClassProvider {
    public final Class jClass;
    public final String name;

    public ClassRef(final Class jClass, final String name) {
        this.jClass = jClass;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Two refs holding the same class but different names compare equal, consistent with
        // hashCode.
        return o instanceof ClassRef && ObjectChecks.areEqual(getJClass(), ((ClassRef) o).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public Class getJClass() {
        return jClass;
    }
}
