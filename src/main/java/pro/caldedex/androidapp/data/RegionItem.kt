package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.utils.LocaleUtils
import pro.caldedex.androidapp.utils.pinyin.PinYinUtils
import unnamed.ReaderSettings
import java.text.Collator
import java.util.Locale

data class RegionItem(val nameEN: String, val nameCN: String, val code: String, val flag: String) {
    companion object {
        const val REGION_CODE_PRO = "CALDEDEX_PRO"
        const val REGION_CODE_CC = "CALDEDEX_CC"
        const val REGION_CODE_CHINA_MAINLAND = "CN"

        fun getCurrentRegion(): RegionItem = getRegionByCode(ReaderSettings.countryCode)
        fun getRegionByCode(code: String): RegionItem {
            val regions = getRegions()
            return regions.firstOrNull { it.code == code } ?: (regions.firstOrNull { it.isChecked } ?: regions.first())
        }

        fun getRegions(): MutableList<RegionItem> {
            val regionFileContent = App.instance.resources.assets.open("region.json").bufferedReader().use { it.readText() }
            // Fall back to the device country and remember it when no region is stored yet
            val code = ReaderSettings.countryCode.ifEmpty { LocaleUtils.currentLocale.country.also { ReaderSettings.countryCode = it } }
            val list = JsonTools.jsonToList(regionFileContent, RegionItem::class.java)
            list.forEach {
                it.nameLocale = if (LocaleUtils.isCurrentSimplifyChinese()) it.nameCN else it.nameEN
                it.letter = PinYinUtils.getInstance().getLetterByPinyin(PinYinUtils.getInstance().getPinYin(it.nameLocale))
                // Codes starting with "CALDEDEX" are grouped under "#" instead of their pinyin
                // initial.
                if (it.code.startsWith("CALDEDEX")) {
                    it.letter = "#"
                }
                if (it.code == code) {
                    it.isChecked = true
                }
            }
            // When neither the stored code nor the device country matches any entry, select US (or
            // list.first() if US is absent) and save that code as the region.
            if (list.none { it.isChecked }) {
                (list.firstOrNull { it.code == "US" } ?: list.first()).also {
                    it.isChecked = true
                    ReaderSettings.countryCode = it.code
                }
            }

            // Sort by the localized name with a locale-aware collator rather than by plain string
            // order.
            val collator = Collator.getInstance(Locale.getDefault())
            list.sortWith { first, second ->
                collator.compare(first.nameLocale, second.nameLocale)
            }
            // Move the two CALDEDEX entries to the end after sorting, PRO first and then CC, so CC is
            // always the last item and PRO the one before it.
            list.firstOrNull { it.code == REGION_CODE_PRO }?.also {
                list.remove(it)
                list.add(it)
            }
            list.firstOrNull { it.code == REGION_CODE_CC }?.also {
                list.remove(it)
                list.add(it)
            }
            return list
        }
    }

    var isChecked: Boolean = false
    lateinit var nameLocale: String //location name
    lateinit var letter: String //firstSpell

    fun getServerDomain(): String = if (isChinaCode()) "caldedex.pro" else "caldedex.cc"

    /**
     * The PRO region counts as China, so it also gets the "caldedex.pro" domain.
     */
    fun isChinaCode(): Boolean = code == REGION_CODE_CHINA_MAINLAND || code == REGION_CODE_PRO
}
