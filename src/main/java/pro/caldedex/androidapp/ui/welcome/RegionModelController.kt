/*
 * Builds an Epoxy list of regions from the pager adapter, grouped under letter headers; clicking a
 * row makes it the only checked region, rebuilds the list and notifies the activity.
 */
package pro.caldedex.androidapp.ui.welcome

import pro.caldedex.androidapp.data.RegionItem
import com.airbnb.epoxy.EpoxyController

class RegionModelController(
	private val holder: WelcomeContentPagerAdapter,
	private val activity: WelcomeActivity
): EpoxyController() {
	
	override fun buildModels() {
		// Adapter position; counts both letter headers and region rows
		var pos = 0
		var letter = ""
		
		holder.regions.forEach { item: RegionItem ->
			// A header is added each time the letter changes
			if (letter != item.letter) {
				letter = item.letter
				// For example, rows A1, A2, B1 put header A at 0 and header B at 3.
				holder.letterIndex[letter] = pos
				
				RegionHeaderModel_().apply {
					id(item.letter)
					data(item.letter)
				}.also(this::add)
				
				pos++
			}
			
			RegionItemModel_().apply {
				id(item.code)
				data(item)
				onClickListener { _ ->
					this@RegionModelController.holder.regions.forEach { it.isChecked = false }
					item.isChecked = true
					this@RegionModelController.holder.regionController.requestModelBuild()
					this@RegionModelController.activity.handleRegionSelected(item)
				}
			}.also(this::add)
			
			// A negative value means no position is recorded yet, so only the first checked row
			// sets it and is reported.
			if (holder.scrollPosition < 0 && item.isChecked) {
				holder.scrollPosition = pos
				activity.handleRegionSelected(item)
			}
			
			pos++
		}
	}
}
