/*
 * Single-method contract that executes with an input mode, a Kotlin Function2 and a resume
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface RequestExecutor
{
    Object execute(InputMode inputMode, Function2 binaryOperation, ResumeCallback resumeCallback);
}
