/*
 * Declares a callback that applies an update object and a version code to an Epoxy model.
 */
package unnamed;

public interface Updater {

  void update(final com.airbnb.epoxy.EpoxyModel<?> model, Object offlineUpdates, int versionCode);
}
