package unnamed;

public abstract class ActivityBindings {

    public static final class AppComponentImpl extends ComponentBase {

        public AppComponentImpl(AppModule appModule,
                AppContext2 appContext2) {
            // Both fields are assigned before initialize runs, so anything initialize reads from
            // them is already set rather than null.
            this.appModule = appModule;
            this.appContext2 = appContext2;
            initialize(appModule, appContext2);
        }

        // Static accessors that expose the component's members to outside callers.
        public static SearchEngineDbHelper injectSearchEngineDbHelperOf(AppComponentImpl component,
                SearchEngineDbHelper dbHelper) {
            return component.injectSearchEngineDbHelper(dbHelper);
        }

        /**
         * Passing a null component to any of these accessors throws NullPointerException, since
         * none of them checks for it.
         */
        public static SearchEngine searchEngineOf(AppComponentImpl component) {
            return component.getSearchEngine();
        }

        /**
         * Each numbered accessor returns the field with the same number, so renaming or
         * renumbering a field means changing its accessor too.
         */
        public static ApiHelperSupplier apiHelperSupplier1Of(AppComponentImpl component) {
            return component.apiHelperSupplier1;
        }

        public static ApiHelperSupplier apiHelperSupplier2Of(AppComponentImpl component) {
            return component.apiHelperSupplier2;
        }

        public static ApiHelperSupplier apiHelperSupplier3Of(AppComponentImpl component) {
            return component.apiHelperSupplier3;
        }

        public static ApiHelperSupplier apiHelperSupplier4Of(AppComponentImpl component) {
            return component.apiHelperSupplier4;
        }

        public static ApiHelperSupplier apiHelperSupplier5Of(AppComponentImpl component) {
            return component.apiHelperSupplier5;
        }

        public static ApiHelperSupplier apiHelperSupplier6Of(AppComponentImpl component) {
            return component.apiHelperSupplier6;
        }

        public static ApiHelperSupplier apiHelperSupplier7Of(AppComponentImpl component) {
            return component.apiHelperSupplier7;
        }

        public static AppContext2 appContext2Of(AppComponentImpl component) {
            return component.appContext2;
        }
    }
}
