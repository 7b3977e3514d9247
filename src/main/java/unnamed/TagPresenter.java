package unnamed;

public final class TagPresenter extends SettingsHolder2 {

    /**
     * Only the lifecycle provider is supplied; the parent gets null for the rest.
     */
    public TagPresenter(BinaryOperation lifecycleProvider) {
        super(lifecycleProvider, null);
    }
}
