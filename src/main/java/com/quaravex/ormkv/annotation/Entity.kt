/*
 * Source-retained class marker with a name, handler code reference and key-prefix flag, visible
 * only to source-level processing.
 */
package com.quaravex.ormkv.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Entity(
    val className: String = "",
    val handlerCodeReference: String = "",
    val prefixKeyWithClassName: Boolean = false,
)
