/*
 * Static accessors expose the component's stored context and four labeled values, while
 * withDatabase injects a provider-supplied database into an AppDbHelper.
 */
package unnamed;
import pro.caldedex.androidapp.db.AppDatabase;

public abstract class ActivityBindings {
  public static final class AppComponentImpl extends ComponentBase {

    public static Context5 context(AppComponentImpl component) {
      return component.applicationContext;
    }

    /**
     * Each labeled accessor only reads its own field and does not check it, so a null field is
     * returned as null.
     */
    public static Labeled labeledFirst(AppComponentImpl component) {
      return component.firstLabeled;
    }

    public static Labeled labeledSecond(AppComponentImpl component) {
      return component.secondLabeled;
    }

    public static Labeled labeledThird(AppComponentImpl component) {
      return component.thirdLabeled;
    }

    public static Labeled labeledFourth(AppComponentImpl component) {
      return component.fourthLabeled;
    }

    // Hands the provided database to the helper and returns the same helper.
    public final AppDbHelper withDatabase(AppDbHelper dbHelper) {
      // The provider is queried on every call, and its result is cast to AppDatabase before
      // injection.
      AppDbHelperInjector.injectDatabase(dbHelper,
          (AppDatabase) appDatabaseProvider.get());
      return dbHelper;
    }
  }
}
