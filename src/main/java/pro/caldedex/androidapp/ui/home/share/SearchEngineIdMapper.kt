/*
 * Function object that maps a SearchEngine to its getUserSearchEngineID() value as text.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.entity.SearchEngine

 object SearchEngineIdMapper : (SearchEngine) -> CharSequence {
    override fun invoke(it: SearchEngine): CharSequence {
        return it.getUserSearchEngineID()
    }
}
