/*
 * Pairs a string key with a suspended continuation that resumes with a JSMessage.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import kotlin.coroutines.Continuation

data class ArticleCoroutineTask(
    val key: String,
    val continuation: Continuation<JSMessage>
)
