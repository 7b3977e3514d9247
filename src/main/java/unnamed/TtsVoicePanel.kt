/*
 * Shows a popup list of speech voices and marks the one whose id matches the response's playback
 * choice. initView sets up the RecyclerView and starts loadVoices. loadVoices uses a cache held in
 * the companion object, so it is shared by every panel instance, or else fetches the list on the
 * IO dispatcher. Either way, the response goes to the adapter and its choice id to
 * ResultWrapper2.setChoice. Tapping a row launches selectVoice for that voice on the panel's
 * lifecycleScope.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.tts.Voice
import pro.caldedex.androidapp.data.tts.VoiceListResponse
import pro.caldedex.androidapp.databinding.ItemTtsVoiceBinding
import pro.caldedex.androidapp.databinding.PopupTtsVoiceActionBinding

/**
 * TtsVoicePanel — 语音选择面板。
 *
 * 列出可选语音并标记当前选中的语音。
 * 有缓存时直接展示缓存的语音列表，否则异步加载。
 */
class TtsVoicePanel(context: Context) : BasePopup(context) {

    private val viewBinding: PopupTtsVoiceActionBinding by lazy {
        PopupTtsVoiceActionBinding.inflate(LayoutInflater.from(context))
    }
    private val adapter = VoiceAdapter { playVoice(it) }
    private val store = ResultWrapper()

    /**
     * The cache outlives any single panel, and this class fills it only after a successful fetch.
     */
    companion object {
        /** 缓存的语音列表结果，在面板实例之间共享。 */
        private var cachedResponse: VoiceListResponse? = null

        /** 写入缓存的语音列表结果。 */
        fun setCachedResponse(response: VoiceListResponse?) {
            // Storing null makes the next loadVoices fetch again instead of reusing the list.
            cachedResponse = response
        }

        /** 读取缓存的语音列表结果。 */
        fun getCachedResponse(): VoiceListResponse? = cachedResponse
    }

    /** 展示语音列表，绑定 VoiceAdapter。 */
    private fun bindResponse(response: VoiceListResponse) {
        val choice = response.choicePlaybackVoiceId
        adapter.setData(response.voice, choice)
    }

    /** 加载语音列表：有缓存时直接展示，否则在 IO 线程获取，成功后缓存并展示。 */
    private fun loadVoices() {
        val cached = getCachedResponse()
        // On a cache hit the list binds at once and the method returns, so no coroutine or fetch
        // starts.
        if (cached != null) {
            bindResponse(cached)
            ResultWrapper2.setChoice(cached.choicePlaybackVoiceId)
            return
        }
        // The coroutine runs in lifecycleScope, so it is cancelled when the panel's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { store.fetchVoices() }
            val response = result.second
            // On failure or a null response, nothing is cached or bound, so the list keeps
            // whatever it showed before.
            if (result.first.success && response != null) {
                setCachedResponse(response)
                bindResponse(response)
                ResultWrapper2.setChoice(response.choicePlaybackVoiceId)
            }
        }
    }

    /** 处理被点击的语音项。 */
    private fun playVoice(voice: Voice) {
        lifecycleScope.launch {
            selectVoice(voice, this@TtsVoicePanel)
        }
    }

    override fun getLayoutView(): View {
        return viewBinding.layoutContent
    }

    override fun initView() {
        val list = viewBinding.voiceList
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        loadVoices()
    }

    /** 语音列表 Adapter。 */
    class VoiceAdapter(
        private val onVoice: (Voice) -> Unit
    ) : RecyclerView.Adapter<VoiceAdapter.ViewHolder>() {

        private var voices: List<Voice> = emptyList()
        private var choiceId: String? = ""

        fun setData(list: List<Voice>, choice: String?) {
            voices = list
            choiceId = choice
            // Everything is rebound because both the rows and the selected id may have changed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(group: ViewGroup, i: Int): ViewHolder =
            ViewHolder(ItemTtsVoiceBinding.inflate(LayoutInflater.from(group.context), group, false))

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            // Selection is worked out on each bind by comparing ids. For example, if the choice is
            // "a", only a row whose voice id equals "a" is marked.
            holder.bind(voices[i], voices[i].id == choiceId, onVoice)
        }

        override fun getItemCount(): Int = voices.size

        class ViewHolder(val binding: ItemTtsVoiceBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(voice: Voice, selected: Boolean, onVoice: (Voice) -> Unit) {
                binding.tvVoiceName.text = voice.voiceName
                binding.tvVoiceName.isSelected = selected
                // The listener is set again on every bind, so a recycled view reports its current
                // voice, not an old one.
                binding.tvVoiceName.setOnIntervalClickListener { onVoice(voice) }
            }
        }
    }
}
