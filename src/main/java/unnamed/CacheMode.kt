package unnamed

/**
 * How the web cache answers: NORMAL follows the server's cache headers, FORCE serves a cached copy
 * whenever one is stored.
 */
enum class CacheMode {
    NORMAL,
    FORCE
}
