package pro.caldedex.androidapp.ui.mark.create

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.caldedex.data.bean.webview.MarkDataType
import java.util.Timer
import java.util.TimerTask
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMarkCreateBinding
import unnamed.BaseDataBindingActivity
import unnamed.Navigator

class CreateMarkActivity : BaseDataBindingActivity<ActivityMarkCreateBinding, CreateMarkViewModel>(),
    Navigator {

    private val markViewModel: CreateMarkViewModel by viewModels()
    private lateinit var binding: ActivityMarkCreateBinding

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            markViewModel.setEngineId(it.getStringExtra("intent_engineID"))
            markViewModel.setMarkId(it.getStringExtra("intent_markId"))
            markViewModel.setText(it.getStringExtra("intent_text"))
            markViewModel.setNoteText(it.getStringExtra("intent_noteText"))
            // A missing origin counts as 1, which makes initView focus the editor and open the
            // keyboard.
            markViewModel.setNoteOrigin(it.getIntExtra("intent_noteOrigin", 1))
            // The nullable cast lets a missing extra become null instead of throwing.
            markViewModel.setMarkDataType(it.getSerializableExtra("intent_markdatatype") as MarkDataType?)
        }
    }

    override fun initPageBinding() {
        markViewModel.setNavigator(this)
        binding = viewDataBinding
    }

    override fun initListener() {
        binding.titleText.setOnClickListener(::onSaveClick)
        binding.closeImage.setOnClickListener(::onClearClick)
    }

    private fun onSaveClick(view: View) {
        // The trim drops every char at or below space, so control chars go too; input that is
        // empty after trimming is never saved.
        val noteText = binding.contentEdit.text.toString().trim { it <= ' ' }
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
                    showInputManager(binding.contentEdit)
                }
            }, 200L)
        }
    }

    override fun loadData() {
        // Mark data is fetched only when no mark id was passed in.
        if (markViewModel.markId == null) {
            markViewModel.fetchMarkData()
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_mark_create
    override val bindingVariable: Int
        get() = 1
    override val viewModel: CreateMarkViewModel
        get() = markViewModel

    /**
     * The view model reaches this through the navigator set in initPageBinding; it closes the
     * screen.
     */
    override fun next() {
        finish()
    }

    override fun onDataChanged() {

    }
}
