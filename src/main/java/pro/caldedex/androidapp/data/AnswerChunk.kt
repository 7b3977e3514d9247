/*
 * Models one streamed answer chunk that Moshi builds from JSON, with the JSON key object stored in
 * _object.
 */
package pro.caldedex.androidapp.data

import com.squareup.moshi.Json

data class AnswerChunk(
  val id: String,
  @Json(name = "object")
  val _object: String,
  val created: Long,
  val model: String,
  val choices: List<AnswerChoice>
) {
  companion object {
    val DONE =
      "[DONE]" to "\n"

    val PART =
      "[PART]" to "\n\n"

    val POINTS =
      "[POINTS]" to "..."

    /**
     * Gathers the three marker pairs, DONE first.
     */
    val extraCommands =
      listOf(DONE, PART, POINTS)
  }
}
