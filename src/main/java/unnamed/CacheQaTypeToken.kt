package unnamed

import pro.caldedex.androidapp.ui.assistant.CacheQA

/**
 * Subclass carrying [CacheQA] as its type argument.
 */
class CacheQaTypeToken : y19<CacheQA>()
