/*
 * Checks that TagSotrComparator orders Tags by the pinyin of their Chinese names, run under
 * Robolectric on SDK 35.
 */
package pro.caldedex.androidapp.utils.pinyin

import com.caldedex.data.entity.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.utils.TagSotrComparator

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PinyinSortTest {

    @Test
    fun tagNamesSortByTheirPinyin() {
        // Each Tag gets the id "id-" plus its name, and the input starts out of pinyin order, so a
        // sort that changed nothing would fail.
        val names = listOf("中文", "北京", "阿里", "上海").map { Tag("id-$it", it) }
        val sorted = names.sortedWith(TagSotrComparator()).map { it.name }
        // a-li, bei-jing, shang-hai, zhong-wen
        assertEquals(listOf("阿里", "北京", "上海", "中文"), sorted)
    }
}
