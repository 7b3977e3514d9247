/*
 * Pairs a list of integer pages with calling app data, both fixed at construction.
 */
package unnamed

class PageStore(
    @JvmField val pages: List<Int>,
    @JvmField val callingAppData: CallingAppData
) {

    companion object
}
