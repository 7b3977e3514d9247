package pro.caldedex.androidapp.ui.welcome

import pro.caldedex.androidapp.data.RegionItem
import unnamed.LetterHeaderModel
import unnamed.ModelController
import unnamed.RegionItemModel

class RegionModelController(
	private val holder: WelcomeRegionsHolder,
	private val activity: WelcomeActivity
): ModelController() {
	
	override fun buildModels() {
		// Adapter position; counts both letter headers and region rows
		var pos = 0
		var letter = ""
		
		holder.regions.forEach { item: RegionItem ->
			// A header is added each time the letter changes
			if (letter != item.letter) {
				letter = item.letter
				// Records the header's position, not the first region's.
				holder.indexByLetter[letter] = pos
				
				LetterHeaderModel().apply {
					id(item.letter)
					title(item.letter)
				}.also(this::add)
				
				pos++
			}
			
			RegionItemModel().apply {
				id(item.code)
				item(item)
				// Unchecks all regions so only one stays selected, then rebuilds.
				onClick { _ ->
					holder.regions.forEach { it.isChecked = false }
					item.isChecked = true
					holder.regionController.requestModelBuild()
					activity.handleRegionSelected(item)
				}
			}.also(this::add)
			
			// Runs only while scrollPosition is negative, so the first checked region is recorded
			// and reported once; rebuilds after a click skip it.
			if (holder.scrollPosition < 0 && item.isChecked) {
				holder.scrollPosition = pos
				activity.handleRegionSelected(item)
			}
			
			pos++
		}
	}
}
