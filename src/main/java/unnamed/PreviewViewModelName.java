package unnamed;

public abstract class PreviewViewModelName {
    /**
     * Returns the fully qualified class name of the preview view model.
     */
    public static String getName() {
        // This is a plain string, so renaming that class won't update it.
        return "pro.caldedex.androidapp.ui.preview.PreviewViewModel";
    }
}
