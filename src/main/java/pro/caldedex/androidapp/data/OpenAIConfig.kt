/*
 * Holds the OpenAI token, model and temperature; isValid only checks that the token is not blank.
 */
package pro.caldedex.androidapp.data

data class OpenAIConfig(
    val token: String,
    val model: String,
    val temperature: Float,
) {
    /**
     * Keeps this token while resetting model and temperature.
     */
    val default
        get() = OpenAIConfig(token, Models[0], Temperature)

    val isValid
        get() = token.isNotBlank()

    companion object {

        val Models = arrayOf(
            "gpt-3.5-turbo",
            "text-davinci-003",
            "text-curie-001",
            "text-babbage-001",
            "text-ada-001",
        )

        const val Temperature = 1.0f

        // An empty token, so isValid is false.
        fun default() = OpenAIConfig("", Models[0], Temperature)
    }
}
