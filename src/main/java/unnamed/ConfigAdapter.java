/*
 * Builds a Bindable record whose initial values come from the default record supplied by
 * RecordDefaults.
 */
package unnamed;

public final class ConfigAdapter extends BaseRecord implements Bindable {

    public ConfigAdapter(OptionsArgs parameterKey) {
        super(RecordDefaults.defaultRecord());
    }
}
