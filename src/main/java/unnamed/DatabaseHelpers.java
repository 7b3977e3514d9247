/*
 * Delegates DiskProvider creation from a DurationSource to DiskProvider's own factory.
 */
package unnamed;

public abstract class DatabaseHelpers {

    public static DiskProvider create(DurationSource source){
        return DiskProvider.create(source);
    }

}
