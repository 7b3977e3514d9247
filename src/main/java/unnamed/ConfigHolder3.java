/*
 * Supplies one EmptyCombinerImpl, fixed at construction and readable through the public field or
 * getCombiner.
 */
package unnamed;

public final class ConfigHolder3 implements ConfigProvider {
    public final EmptyCombinerImpl combiner;

    public ConfigHolder3(EmptyCombinerImpl combiner) {
        this.combiner = combiner;
    }

    public final EmptyCombinerImpl getCombiner() {
        return combiner;
    }
}
