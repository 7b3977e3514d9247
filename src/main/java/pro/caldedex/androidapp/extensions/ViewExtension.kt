/*
 * Adds EditText helpers that move the cursor, set text only when it differs, and expose edits as a
 * Flow. It also puts a back button with a text title into a Toolbar, for either an Activity or a
 * Fragment.
 */
package pro.caldedex.androidapp.extensions

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ToolbarBackWithTextBinding
import pro.caldedex.androidapp.utils.resString

fun EditText.selectEnd() = setSelection(text.length)

fun EditText.setTextIfDiff(content: String?, selectEnd: Boolean = false) {
    // Skipping identical text avoids firing text watchers, including textChanges collectors, and
    // avoids resetting the cursor.
    if (text.toString() != content) {
        setText(content)
        if (selectEnd) selectEnd()
    }
}

/**
 * Emits after each edit, with no initial value. The emitted value is the EditText's live Editable,
 * so a collector that reads it later sees later content. trySend does not suspend, so a value is
 * dropped when the buffer is full.
 */
fun EditText.textChanges(): Flow<CharSequence> {
    return callbackFlow<CharSequence> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                trySend(text)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        addTextChangedListener(listener)
        // Removes the watcher when the collector cancels, so the EditText does not keep a dead
        // listener.
        awaitClose { removeTextChangedListener(listener) }
    }
}


fun Activity.replaceToolbarWithTextBackButton(
    toolbar: Toolbar,
    backTitle: String = R.string.main_more.resString
) {
    // Each call adds another view to the toolbar, so calling it twice shows two back buttons.
    toolbar.navigationIcon = null
    val bind = ToolbarBackWithTextBinding.inflate(layoutInflater, null, false)
    bind.backButton.setOnClickListener {
        onBackPressed()
    }
    bind.titleView.text = backTitle
    // Clicks on the title go through the back button, so both trigger onBackPressed.
    bind.titleView.setOnClickListener {
        bind.backButton.performClick()
    }
    toolbar.addView(bind.root)
}

fun Fragment.replaceToolbarWithTextBackButton(
    toolbar: Toolbar,
    backTitle: String = R.string.main_more.resString
) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().replaceToolbarWithTextBackButton(toolbar, backTitle)
}
