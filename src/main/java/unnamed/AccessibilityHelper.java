/*
 * A stateless singleton that passes a list of extra-data keys straight to an accessibility node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Передаёт узлу доступности список ключей дополнительных данных.
 */
public final class AccessibilityHelper {

  /**
   * Shared instance; the class keeps no state.
   */
  public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

  public final void setExtraData(AccessibilityNodeInfo node, List<String> ids) {
    node.setAvailableExtraData(ids);
  }
}
