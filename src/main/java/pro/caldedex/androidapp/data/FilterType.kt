/*
 * Filter kinds, each with a fixed integer id; only ALL is negative.
 */
package pro.caldedex.androidapp.data

enum class FilterType(val id: Int) {
  ALL(-1),
  ARTICLE(7),
  SITE(0),
  CUT(1),
  OTHER(8)
}
