/*
 * A bindable record that ignores its constructor argument and starts from default mark metadata.
 */
package unnamed;

public final class RouteViewModel extends BaseRecord implements Bindable {
    public RouteViewModel(ScreenState n_ScreenState) {
        super(MarkMetadata.createDefault());
    }
}
