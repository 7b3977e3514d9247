/*
 * Declares a marker interface that adds nothing to Kotlin's FunctionBase.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface DividerSpec2 extends FunctionBase {
}
