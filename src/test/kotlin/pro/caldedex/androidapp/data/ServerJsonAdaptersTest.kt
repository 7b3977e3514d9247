/*
 * Checks that Moshi, with CardAdapter, TagAdapter and GroupAdapter added, maps JSON keys from the
 * server onto the fields of SearchEngine, Tag and GroupBean. Each JSON string uses the server's
 * key names, and the asserts read the local field names, for example url into targetURL and seq
 * into rank or index. It runs on plain JUnit with no Android runtime.
 */
package pro.caldedex.androidapp.data

import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pro.caldedex.androidapp.data.adapter.CardAdapter
import pro.caldedex.androidapp.data.adapter.GroupAdapter
import pro.caldedex.androidapp.data.adapter.TagAdapter

/**
 * The server's key names (cardId, url, hasStar, seq, parentId …) land in the local beans' fields;
 * the adapters only read.
 */
class ServerJsonAdaptersTest {
    private val moshi = Moshi.Builder().add(CardAdapter()).add(TagAdapter()).add(GroupAdapter()).build()

    @Test
    fun serverKeysLandInTheBeans() {
        val card = moshi.adapter(SearchEngine::class.java).fromJson(
            """{"cardId":"c1","title":"T","url":"https://a.test/x","domain":"a.test","hasStar":true,"isArchived":"no","type":2}""")!!
        assertEquals("c1", card.userSearchEngineID)
        assertEquals("T", card.title)
        assertEquals("https://a.test/x", card.targetURL)
        // The server's domain key fills homeURL.
        assertEquals("a.test", card.homeURL)
        assertTrue(card.isStarTarget)
        // isArchived arrives as the string no and comes out false.
        assertFalse(card.isArchiving)
        assertEquals(2, card.type)

        val tag = moshi.adapter(Tag::class.java).fromJson("""{"tagId":"t1","name":"work","seq":4.0}""")!!
        assertEquals("t1", tag.tagID)
        // seq 4.0, a JSON float, becomes the int rank 4.
        assertEquals(4, tag.rank)

        val group = moshi.adapter(GroupBean::class.java).fromJson("""{"groupId":"g1","name":"Reading","seq":3,"parentId":"g0","isArchived":true}""")!!
        assertEquals("Reading", group.groupName)
        // A group's seq lands in index, and parentId lands in parentGroupId.
        assertEquals(3, group.index)
        assertEquals("g0", group.parentGroupId)
        assertTrue(group.isArchiving)
    }
}
