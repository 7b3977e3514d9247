/*
 * Enumerates three preload options: No, Completely and WithLoading.
 */
package unnamed;

public enum PreloadMode {
    No,
    Completely,
    WithLoading,
}
