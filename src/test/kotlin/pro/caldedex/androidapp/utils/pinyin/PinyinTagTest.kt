package pro.caldedex.androidapp.utils.pinyin

import com.caldedex.data.entity.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The A-Z tag order: by pinyin, a shorter prefix first, the "#" letter after the letters, and a
 * tag without pinyin last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PinyinTagTest {

    private fun tag(name: String, pinyin: String, letter: String) = Tag("id-$name", name).apply {
        this.pinyin = pinyin
        this.letter = letter
    }

    @Test
    fun tagsSortByPinyinWithHashAndBlankLast() {
        val tags = mutableListOf(
            tag("none", "", ""),
            tag("123", "123", "#"),
            tag("zhong", "zhong", "Z"),
            tag("ana", "ana", "A"),
            tag("an", "an", "A"),
        )
        tags.sortWith(PinyinTag())
        assertEquals(listOf("an", "ana", "zhong", "123", "none"), tags.map { it.name })
    }
}
