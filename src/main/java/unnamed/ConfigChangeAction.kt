/*
 * Provides a single shared configuration callback that ignores each configuration passed to it.
 */
package unnamed

import android.content.res.Configuration

object ConfigChangeAction : Function1<Configuration, Unit> {
    override fun invoke(configuration: Configuration) {}
}
