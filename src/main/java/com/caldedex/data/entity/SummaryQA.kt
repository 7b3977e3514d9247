package com.caldedex.data.entity

import unnamed.yy3

/**
 * One question and its answer; both fields are non-null.
 */
@yy3(generateAdapter = true)
data class SummaryQA(
    val q: String,
    val a: String
)
