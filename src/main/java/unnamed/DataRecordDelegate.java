/*
 * Builds its base record from a new DataRecord.create() result, whatever record is passed in.
 */
package unnamed;

public final class DataRecordDelegate extends BaseRecord implements Bindable {

    public DataRecordDelegate(DataRecordMarker record) {
        super(DataRecord.create());
    }
}
