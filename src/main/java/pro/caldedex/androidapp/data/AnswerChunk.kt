package pro.caldedex.androidapp.data

import unnamed.ResultFactory
import unnamed.bo7

data class AnswerChunk(
  val id: String,
  @bo7("object")
  val _object: String,
  val created: Long,
  val model: String,
  val choices: List<AnswerChoice>
) {
  companion object {
    val DONE =
      ResultFactory.create("[DONE]", "\n")

    val PART =
      ResultFactory.create("[PART]", "\n\n")

    val POINTS =
      ResultFactory.create("[POINTS]", "...")

    /**
     * Declared after the markers it lists. Moved above them, it would capture nulls during
     * companion initialization.
     */
    val extraCommands =
      listOf(DONE, PART, POINTS)
  }
}
