/*
 * Event that carries the SearchEngine associated with an article update.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine

class ArticleUpdateEvent(val engine : SearchEngine)
