/*
 * Lets the user write or edit a note on a highlighted text mark, with the state kept in the view
 * model. initData copies the intent extras into the view model, and loadData asks it to fetch the
 * mark. initListener keeps the quote view in step with contentField and syncs noteField with the
 * editor both ways. Saving hands the trimmed note to the view model, and the navigator callbacks
 * close the screen or hide loading. Both property callbacks are removed in onDestroy.
 */
package pro.caldedex.androidapp.ui.mark.create

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.Observable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.caldedex.data.bean.webview.MarkDataType
import java.util.Timer
import java.util.TimerTask
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMarkCreateBinding
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.common.CaldedexLegacyActivity

class CreateMarkActivity : CaldedexLegacyActivity<ActivityMarkCreateBinding, CreateMarkViewModel>(),
    CreateMarkNavigator {

    private val markViewModel: CreateMarkViewModel by viewModels()
    private lateinit var binding: ActivityMarkCreateBinding
    private var contentCallback: Observable.OnPropertyChangedCallback? = null
    private var noteCallback: Observable.OnPropertyChangedCallback? = null

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            markViewModel.setEngineId(it.getStringExtra("intent_engineID"))
            markViewModel.setMarkId(it.getStringExtra("intent_markId"))
            markViewModel.setText(it.getStringExtra("intent_text"))
            markViewModel.setNoteText(it.getStringExtra("intent_noteText"))
            // A missing extra counts as 1, which is the only origin for which initView focuses the
            // editor and opens the keyboard.
            markViewModel.setNoteOrigin(it.getIntExtra("intent_noteOrigin", 1))
            // The nullable cast turns a missing extra into null, but a value of another type
            // throws ClassCastException.
            markViewModel.setMarkDataType(it.getSerializableExtra("intent_markdatatype") as MarkDataType?)
        }
    }

    override fun initPageBinding() {
        markViewModel.setNavigator(this)
        // The listeners and initView read binding, so it must be set first; a lateinit read before
        // this throws.
        binding = viewDataBinding
    }

    override fun initListener() {
        binding.titleText.setOnClickListener(::onSaveClick)
        binding.closeImage.setOnClickListener(::onClearClick)
        binding.backImage.setOnClickListener { finish() }
        binding.cancelText.setOnClickListener { finish() }
        // The quote shows the highlighted text; it may arrive later, read from the local store.
        binding.tagText.text = markViewModel.contentField.get()
        binding.tagText.visibility = if (markViewModel.contentField.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        contentCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val text = markViewModel.contentField.get()
                binding.tagText.text = text
                binding.tagText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }.also { markViewModel.contentField.addOnPropertyChangedCallback(it) }
        // A note set by the view model (the stored one, or cleared) goes into the editor; typing
        // goes back into the view model, which shows the clear button while there is text.
        noteCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val note = markViewModel.noteField.get().orEmpty()
                // Without this check setText would fire afterTextChanged, which writes back to
                // noteField and loops; it also keeps the cursor from jumping while the user types.
                if (binding.contentEdit.text.toString() != note) {
                    binding.contentEdit.setText(note)
                    // Puts the cursor after the inserted note, e.g. at 5 for "hello".
                    binding.contentEdit.setSelection(note.length)
                }
            }
        }.also { markViewModel.noteField.addOnPropertyChangedCallback(it) }
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Only real edits are pushed, which is the other half of the loop guard.
                if (markViewModel.noteField.get().orEmpty() != text) markViewModel.setNoteText(text)
            }
        })
    }

    private fun onSaveClick(view: View) {
        // Strips leading and trailing characters up to and including space, so "  hi\n" becomes
        // "hi".
        val noteText = binding.contentEdit.text.toString().trim { it <= ' ' }
        // A blank or whitespace-only note is ignored with no message and nothing is saved.
        if (TextUtils.isEmpty(noteText)) {
            return
        }
        markViewModel.saveMark(noteText)
    }

    private fun onClearClick(view: View) {
        markViewModel.clearInput()
    }

    override fun initView() {
        if (markViewModel.noteOrigin == 1) {
            binding.contentEdit.isFocusable = true;
            binding.contentEdit.isFocusableInTouchMode = true;
            binding.contentEdit.requestFocus()
            // Delay so the edit view is attached before the keyboard is shown
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { KeyboardUtils.showSoftInput(binding.contentEdit) }
                }
            }, 200L)
        }
    }

    override fun loadData() {
        // A new highlight takes its text from the passed mark data; an existing one (a mark id)
        // is read from the local store, with its note.
        markViewModel.fetchMarkData()
    }

    override fun getLayoutId(): Int = R.layout.activity_mark_create

    override fun getBindingVariable(): Int = 1

    override fun getViewModel(): CreateMarkViewModel = markViewModel

    /**
     * Closes the screen when the view model calls its navigator.
     */
    override fun next() {
        finish()
    }

    override fun finishLoading() {
        hideLoading()
    }

    override fun onDestroy() {
        // The view model survives a configuration change, so callbacks left on its fields would
        // keep this destroyed activity and its binding alive and keep updating them.
        contentCallback?.let { markViewModel.contentField.removeOnPropertyChangedCallback(it) }
        noteCallback?.let { markViewModel.noteField.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }
}
