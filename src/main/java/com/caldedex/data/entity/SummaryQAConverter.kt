package com.caldedex.data.entity

import com.google.gson.Gson
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class SummaryQAConverter {
    /**
     * A null list serializes to the string "null", not an empty string.
     */
    fun fromQAList(qaList: List<SummaryQA>?): String {
        val gson = Gson()
        return gson.toJson(qaList)
    }

    /**
     * Gson throws on malformed JSON; the "null" a card without questions is stored as reads back as null.
     */
    fun fromString(qas: String): List<SummaryQA>? {
        val gson = Gson()
        val type: Type = object : TypeToken<List<SummaryQA?>?>() {}.type
        return gson.fromJson<List<SummaryQA>>(qas, type)
    }
}
