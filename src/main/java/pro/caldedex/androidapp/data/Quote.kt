/*
 * Holds a quote with its author; getRandomQuote reads and parses the bundled quote.json asset on
 * every call, then returns one entry chosen uniformly at random.
 */
package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.App
import kotlin.random.Random

data class Quote(val quote: String, val author: String) {
    companion object {

        fun getRandomQuote(): Quote {
            val json = App.instance.resources.assets.open("quote.json").bufferedReader().use { it.readText() }
            val quotes = JsonTools.jsonToList<Quote>(json, Quote::class.java)
            return quotes[Random.nextInt(quotes.size)]
        }
    }
}
