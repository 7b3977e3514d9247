/*
 * Wraps an id, type and optional Bundle as an OptionConverter, and construction fails when the id
 * or type is empty.
 */
package unnamed

import android.os.Bundle

open class ContentItem(id: String, type: String, bundle: Bundle?) : OptionConverter(id, type, bundle) {

    init{
        require(id.isNotEmpty()) { "id should not be empty" }
        require(type.isNotEmpty()) { "type should not be empty" }
    }

    companion object Factory
}
