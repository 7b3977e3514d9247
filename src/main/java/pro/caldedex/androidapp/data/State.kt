/*
 * Holds an outcome as a status string with a message, a numeric code and an optional error, and
 * success is true only when status equals SUCCESS.
 */
package pro.caldedex.androidapp.data

data class State(
  val status: String = SUCCESS,
  val message: String = "",
  val code: Int = 0,
  val error: Throwable? = null,
) {
  val success: Boolean
    get() = status == SUCCESS

  companion object {
    fun fail(
      message: String = "",
      code: Int,
    ): State {
      return State(status = FAIL, message = message, code = code)
    }

    /**
     * This overload leaves code at its default of 0.
     */
    fun fail(
      message: String = "",
    ): State {
      return State(status = FAIL, message = message)
    }

    fun success(message: String = ""): State {
      return State(status = SUCCESS, message = message)
    }
  }
}

const val SUCCESS = "success"

const val FAIL = "fail"
