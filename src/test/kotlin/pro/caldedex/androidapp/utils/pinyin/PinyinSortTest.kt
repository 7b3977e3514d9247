package pro.caldedex.androidapp.utils.pinyin

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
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
        val names = listOf("中文", "北京", "阿里", "上海").map { Tag("id-$it", it) }
        val sorted = names.sortedWith(TagSotrComparator()).map { it.name }
        // a-li, bei-jing, shang-hai, zhong-wen
        assertEquals(listOf("阿里", "北京", "上海", "中文"), sorted)
    }

    private fun mark(id: String, created: Long, updated: Long) = MarkWithSearchEngine(
        Mark("engine", id).apply {
            createTimeStamp = created
            updateTimeStamp = updated
        }, null
    )

    @Test
    fun marksSortByCreateAndUpdateTimeBothWays() {
        // Timestamps beyond the int range must still order correctly.
        val a = mark("a", 1L shl 40, 3)
        val b = mark("b", 5, 1L shl 41)
        val c = mark("c", 7, 2)
        val list = listOf(a, b, c)
        assertEquals(listOf("b", "c", "a"), list.sortedWith(PinyinMarkTimeAsc()).map { it.mark.markID })
        assertEquals(listOf("a", "c", "b"), list.sortedWith(PinyinMarkTimeDesc()).map { it.mark.markID })
        assertEquals(listOf("c", "a", "b"), list.sortedWith(PinyinMarkUpdateTimeAsc()).map { it.mark.markID })
        assertEquals(listOf("b", "a", "c"), list.sortedWith(PinyinMarkUpdateTimeDesc()).map { it.mark.markID })
    }
}
