package unnamed;

public interface Updater {

  /**
   * The final on model binds only this parameter name, not implementations.
   */
  void update(final Model model, Object offlineUpdates, int versionCode);
}
