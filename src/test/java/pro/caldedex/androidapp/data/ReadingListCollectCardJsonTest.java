/*
 * Parses one fixed card JSON with a Moshi adapter built from ReadingListCollectCard itself,
 * converts the card with toSearchEngine and checks how its fields land on the entity and on its
 * highlight, then round-trips it through JSON.
 */
package pro.caldedex.androidapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A card collected from a share link: read through its Moshi adapter, turned into a card with its
 * highlights, and written back to JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReadingListCollectCardJsonTest {
    /**
     * The single mark has no engine id of its own, and the url and the domain differ, so the
     * asserts show which of the two becomes the home URL.
     */
    private static final String JSON = "{\"cardId\":\"c9\",\"title\":\"Shared read\",\"url\":\"https://example.test/a\","
            + "\"domain\":\"example.test\",\"isArchived\":false,\"hasStar\":true,\"isParsed\":true,"
            + "\"inBlackOrWhiteList\":true,\"type\":7,\"articleWordCount\":900,"
            + "\"marks\":[{\"markId\":\"m9\",\"text\":\"a line\",\"colorType\":3,\"sourceType\":1}]}";

    @Test
    public void sharedCardGoesThroughItsAdapterIntoACardAndBack() throws Exception {
        JsonAdapter<ReadingListCollectCard> adapter = new Moshi.Builder().build().adapter(ReadingListCollectCard.class);
        ReadingListCollectCard card = adapter.fromJson(JSON);

        SearchEngine engine = card.toSearchEngine();
        assertEquals("c9", engine.getUserSearchEngineID());
        // The home URL takes the domain value, not the full url.
        assertEquals("example.test", engine.getHomeURL());
        assertTrue(engine.isStarTarget());
        assertTrue(engine.isFinished());
        assertTrue(engine.isInBlackOrWhiteList());
        Mark mark = engine.getMarks().get(0);
        // The mark's engine id is filled in from the card id during conversion.
        assertEquals("c9", mark.getEngineID());
        assertTrue(mark.isAIMark());

        // fromJson makes a new object, so this passes only if the card's equals compares field
        // values and toJson writes back every field that equals checks.
        assertEquals(card, adapter.fromJson(adapter.toJson(card)));
    }
}
