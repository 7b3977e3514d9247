/*
 * Holds one question with its answer, with a Moshi-generated JSON adapter.
 */
package com.caldedex.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryQA(
    val q: String,
    val a: String
)
