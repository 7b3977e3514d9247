/*
 * Processor base: builds its Holder once at construction; subclasses implement process, which may
 * return null.
 */
package unnamed

abstract class AbstractProcessor(h: HolderSource) {
    val holder = Holder(h)

    abstract fun process(id: Any?, payloadRoot: PayloadNode?, flags: Int): UrlActionStore?
}
