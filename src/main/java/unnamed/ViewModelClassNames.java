package unnamed;

public abstract class ViewModelClassNames {

    public static String getMainViewModelClassName() {
        // Fully qualified name; it must change if that class moves or is renamed.
        return "pro.caldedex.androidapp.ui.main.MainViewModel";
    }
}
