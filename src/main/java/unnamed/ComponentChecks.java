package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

public abstract class ComponentChecks {
  // Always throws: reports that the application does not implement the required component interface.
  public static void checkService(Service service) {
    Preconditions.checkNotNull(service, "service");
    // A null application makes app.getClass() throw NullPointerException before the descriptive
    // message is built.
    Application app = service.getApplication();
    throw new RuntimeException(String.format(
        "%s does not implement %s",
        app.getClass().getCanonicalName(),
        ApplicationComponent.class.getCanonicalName()));
  }

  // Always throws: reports that the application does not implement the required component interface.
  public static void checkActivity(Activity activity) {
    Preconditions.checkNotNull(activity, "activity");
    // As in checkService, a null application surfaces as NullPointerException instead of this
    // message.
    Application app = activity.getApplication();
    throw new RuntimeException(String.format(
        "%s does not implement %s",
        app.getClass().getCanonicalName(),
        ApplicationComponent.class.getCanonicalName()));
  }
}
