package unnamed;

import androidx.work.Data;

import java.util.List;

public abstract class InputMerger {

  public static final String TAG = Logger.tagWithPrefix("InputMerger");

  /**
   * Creates an instance of {@link InputMerger} given class name.
   *
   * @param className The fully qualified class name of the implementation of
   *                  InputMerger
   * @return null, if an instance could not be created
   */
  public static InputMerger fromClassName(String className) {
    try {
      // Needs a public no-argument constructor; any failure, including a wrong class name or a
      // class that is not an InputMerger, is logged and yields null.
      Class<?> clazz = Class.forName(className);
      return (InputMerger) clazz.newInstance();
    } catch (Exception e) {
      Logger.get().error(TAG, "Trouble instantiating + " + className, e);
      return null;
    }
  }

  /**
   * Combines several input Data objects into one.
   */
  public abstract Data merge(List<Data> inputs);
}
