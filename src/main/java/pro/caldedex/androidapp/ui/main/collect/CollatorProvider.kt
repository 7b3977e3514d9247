/*
 * Returns a Collator for whatever default locale is set at each invocation.
 */
package pro.caldedex.androidapp.ui.main.collect

import java.text.Collator
import java.util.Locale

public object CollatorProvider : Function0<Collator> {
    override fun invoke(): Collator = Collator.getInstance(Locale.getDefault())
}
