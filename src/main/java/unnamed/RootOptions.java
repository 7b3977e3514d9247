/*
 * Singleton BaseModel that passes null to its superclass constructor.
 */
package unnamed;

public final class RootOptions extends BaseModel {
    public static final RootOptions INSTANCE = new RootOptions();

    public RootOptions() {
        super(null);
    }
}
