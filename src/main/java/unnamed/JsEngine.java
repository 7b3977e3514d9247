/*
 * Enumerates three engine choices, in ordinal order RHINO, MOZILLA, V8.
 */
package unnamed;

/**
 * JavaScript-движки.
 */
public enum JsEngine {

    RHINO,
    MOZILLA,
    V8

}
