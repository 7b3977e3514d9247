/*
 * Shows a popup listing fixed playback speeds and highlights the one currently in use. initView
 * gives the list a vertical layout and SpeedAdapter, then fills it from TtsManager's current
 * speed. A tapped row calls back into setSpeed, which stores the speed, logs an analytics event,
 * applies it to TtsPlayer and closes the popup after a delay.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pro.caldedex.androidapp.databinding.ItemTtsSpeedBinding
import pro.caldedex.androidapp.databinding.PopupTtsSpeedActionBinding

/**
 * 播放速度
 */
class TtsSpeedPopup(context: Context) : BasePopup(context) {

    companion object {
        /**
         * Rows appear in this order. The current speed is highlighted only if it equals one of
         * these values exactly.
         */
        val speeds = listOf(0.5f, 0.8f, 1f, 1.1f, 1.2f, 1.5f, 2f, 2.5f)
    }

    private val viewBinding: PopupTtsSpeedActionBinding by lazy {
        PopupTtsSpeedActionBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View {
        return viewBinding.rootLayout
    }

    override fun initView() {
        with(viewBinding.contentLayout) {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside with, a bare adapter would mean the
            // RecyclerView's own property, not the popup's field.
            adapter = this@TtsSpeedPopup.adapter
        }
        updateSpeedList()
    }

    /**
     * Can be called again to refresh the highlight after the speed changes elsewhere.
     */
    fun updateSpeedList() {
        val currentSpeed = TtsManager.currentSpeed()
        adapter.update(speeds, currentSpeed)
    }

    fun setSpeed(speed: Float) {
        TtsManager.setSpeed(speed)
        Analytics.logEvent(Analytics.SPEED_CHANGED)
        TtsPlayer.applySpeed(speed)
        dismissDelayed()
    }

    private val adapter = SpeedAdapter {
        setSpeed(it)
    }

    class SpeedAdapter(private val onSpeedSelected: (Float) -> Unit) :
        RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder>() {

        private var items: List<Float> = emptyList()
        /**
         * Stays 1.0f until update supplies the real current speed.
         */
        private var selectedSpeed: Float = 1.0f

        /**
         * Updates the data displayed in the RecyclerView and refreshes the view.
         */
        fun update(newItems: List<Float>, speed: Float) {
            this.items = newItems
            this.selectedSpeed = speed
            // Rebinds every row, so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedViewHolder {
            val binding = ItemTtsSpeedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SpeedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SpeedViewHolder, position: Int) {
            val speed = items[position]
            // This is an exact float match. For example, a current speed of 1.0f highlights the 1f
            // row, while 1.3f highlights no row.
            val isSelected = speed == selectedSpeed
            holder.bind(speed, isSelected, onSpeedSelected)
        }

        override fun getItemCount(): Int = items.size

        class SpeedViewHolder(val binding: ItemTtsSpeedBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                speed: Float,
                isSelected: Boolean,
                onSpeedSelected: (Float) -> Unit
            ) {
                // Float formatting shows 1f as "1.0x" and 2.5f as "2.5x".
                binding.speedText.text = "${speed}x"
                binding.speedText.isSelected = isSelected
                // Set again on each bind, capturing the speed this row shows now.
                binding.speedText.singleClick { onSpeedSelected(speed) }
            }
        }
    }


}
