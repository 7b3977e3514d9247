package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.databinding.ItemReviewCardBinding

/**
 * Loads the selected font on the IO dispatcher and applies it to the review card's text views.
 */
internal suspend fun applyReviewCardFont(binding: ItemReviewCardBinding) {
    // The lookup runs on IO; the setFontFromFile calls below resume on the caller's dispatcher,
    // which must be main.
    val font = withContext(Dispatchers.IO) { fetchFont() }
    setFontFromFile(binding.aiMarkText, font.filePath)
    setFontFromFile(binding.contentText, font.filePath)
    setFontFromFile(binding.bodyText, font.filePath)
}
