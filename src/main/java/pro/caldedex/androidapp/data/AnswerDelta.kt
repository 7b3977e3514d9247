/*
 * Holds a chunk's nullable role and content, with three flags that test role against fixed names.
 */
package pro.caldedex.androidapp.data

data class AnswerDelta(
  val role: String?,
  val content: String?
) {
  companion object {
    const val ROLE_ASSISTANT = "assistant"
    const val ROLE_SERVER = "server"
    const val ROLE_USER = "user"
  }

  /**
   * A null role makes every flag false.
   */
  val isRoleUser
    get() = ROLE_USER == role

  val isRoleAssistant
    get() = ROLE_ASSISTANT == role

  val isRoleServer
    get() = ROLE_SERVER == role
}
