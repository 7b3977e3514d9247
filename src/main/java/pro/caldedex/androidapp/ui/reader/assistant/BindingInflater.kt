/*
 * Inflates a new PopupReaderAssistantBinding from the given context on every call, with no parent
 * view, so the root is left unattached.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import android.content.Context
import android.view.LayoutInflater
import pro.caldedex.androidapp.databinding.PopupReaderAssistantBinding

class BindingInflater(val context: Context) : () -> PopupReaderAssistantBinding {
    override fun invoke(): PopupReaderAssistantBinding {
        return PopupReaderAssistantBinding.inflate(LayoutInflater.from(context))
    }
}
