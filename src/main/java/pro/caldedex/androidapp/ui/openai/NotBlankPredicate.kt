/*
 * A stateless predicate that is true when SearchEngineUtils says the text is not blank.
 */
package pro.caldedex.androidapp.ui.openai

import kotlin.jvm.internal.Lambda
import unnamed.SearchEngineUtils

object NotBlankPredicate : Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(text: String): Boolean = !SearchEngineUtils.isBlank(text)
}
