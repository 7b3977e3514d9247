/*
 * Lists seven kinds of result, from raw strings and JSON to bitmaps.
 */
package unnamed;

public enum ResultType {

    STRING,
    JSON_OBJECT,
    JSON_ARRAY,
    OK_HTTP_RESPONSE,
    BITMAP,
    PREFETCH,
    PARSED
}
