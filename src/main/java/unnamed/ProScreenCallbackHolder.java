/*
 * Lets a two-argument function be installed as this holder's callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ProScreenCallbackHolder {
   void setCallback(Function2 callback);
}
