/*
 * Declares an abstract base for screens that passes forceMatchSize = true to BaseView.
 */
package unnamed

abstract class BaseScreen : BaseView(forceMatchSize = true)
