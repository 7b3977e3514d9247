package unnamed;

import org.mozilla.javascript.EvaluatorException;

public abstract class RhinoErrors {

  /** Message arguments. */
  public static final Object[] MESSAGE_ARGS = MessageCatalog.MESSAGE_ARGS;

  /**
   * Builds the message for the given id and argument and reports it as an error.
   */
  public static EvaluatorException runtimeError(String messageId, Object arg) {
    return reportError(MessageCatalog.runtimeError(messageId, arg));
  }

  /** The codegen class present. */
  public static Class CODEGEN_CLASS = ClassLookup.forName("org.mozilla.javascript.optimizer.Codegen");
  /** The interpreter class present. */
  public static Class INTERPRETER_CLASS = ClassLookup.forName("org.mozilla.javascript.Interpreter");

  /**
   * Always throws an {@link EvaluatorException} built from the given details.
   */
  public static EvaluatorException reportError(String messageId, String messageArgument, int lineNumberStart,
      String stringBuffer, int bufferDepth) {
    instance();
    throw new EvaluatorException(messageId, messageArgument, lineNumberStart, stringBuffer, bufferDepth);
  }

  /**
   * Reports an error with the given message at the current location.
   */
  public static EvaluatorException reportError(String string) {
    // A one-element array acts as an out-parameter for the line number; it stays 0 unless
    // describeLocation writes it.
    int[] lineArray = new int[] { 0 };
    String localFile = describeLocation(lineArray);
    // The message goes out with no source text and an offset of 0.
    return reportError(string, localFile, lineArray[0], null, 0);
  }

  /**
   * Looks up the current location; always returns 'null'.
   */
  public static String describeLocation(int[] lineNumberArray) {
    instance();
    return null;
  }

  /**
   * Reads the error code and then returns 'null'.
   */
  public static RhinoErrors instance() {
    // No instance is created; callers carry on
    // after the read of CODE.
    int code = ErrorCodes.CODE;
    return null;
  }

  /**
   * Creates an instance of the codegen class; returns 'null' if none could be created.
   */
  public static Fallback fallback() {
    return (Fallback) ClassLookup.newInstance(CODEGEN_CLASS);
  }
}
