/*
 * Provides one shared Releasable marker whose text form reads Active.
 */
package unnamed;

public final class ActiveStatus implements Releasable {

    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public String toString() {
        return "Active";
    }
}
