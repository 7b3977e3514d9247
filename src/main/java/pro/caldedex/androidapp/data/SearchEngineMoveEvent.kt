/*
 * Event object that carries one SearchEngine for a move action.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.SearchEngine

class SearchEngineMoveEvent(val engine: SearchEngine)
