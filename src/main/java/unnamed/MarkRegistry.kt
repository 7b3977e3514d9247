package unnamed

import java.util.Collections

/**
 * The ids of the marks loaded for the open article; a mark whose id is here is one the page
 * supports.
 */
object MarkRegistry {

    val supportedMarkIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
