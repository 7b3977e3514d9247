/*
 * Makes a new ChoiceListView on the given context on every call, for use where a factory function
 * is expected.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import android.content.Context
import unnamed.ChoiceListView

class ChoiceListViewFactory(val context: Context) : () -> ChoiceListView {
    override fun invoke(): ChoiceListView = ChoiceListView(context)
}
