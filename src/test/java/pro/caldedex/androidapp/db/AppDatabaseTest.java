/*
 * Exercises AppDatabase through Room: most tests use a fresh in-memory instance opened before and
 * closed after each test, write rows through the DAOs and read them back through relation and
 * search queries. The shared fixture stores one folder, two tags, one card and one highlight. The
 * card links to the tags and the highlight through cross-ref rows, and to the folder through its
 * groupId column. The last test instead writes a file on disk, rewinds it to schema version 16
 * with raw SQLite, and expects reopening through Room to bring it to version 17 with the row kept.
 */
package pro.caldedex.androidapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.Mark;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.SearchEngineMarkCrossRef;
import com.caldedex.data.entity.SearchEngineTagCrossRef;
import com.caldedex.data.entity.Tag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The local database the app opens (caldedex.db): cards with their folder, tags and highlights
 * written through the DAOs and read back through the relation queries the screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppDatabaseTest {
    private Context context;
    private AppDatabase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Room rejects queries on the main thread by default, and these tests call the DAOs
        // directly from the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closing discards the in-memory data, so every test begins with empty tables.
        db.close();
    }

    /**
     * Only id, title, folder and timestamp vary: the description is "about " plus the title, the
     * url ends in the id, and every card has example.test as its site, which the site search
     * relies on. The 120 passed here comes back as the article word count.
     */
    private static SearchEngine card(String id, String title, String groupId, long updated) {
        SearchEngine engine = new SearchEngine(id, title, "about " + title, "https://example.test/" + id,
                "example.test", null, null, null, null, null, null, false, false, false, false,
                groupId, "Reading", null, updated, null, updated, null, 0, true, false, 120, "", "", 0);
        return engine;
    }

    private static Mark highlight(String id, String engineId, String text) {
        // The constructor takes the engine id first and the mark id second.
        Mark mark = new Mark(engineId, id);
        mark.setText(text);
        mark.setNoteText("note on " + text);
        mark.setRatio(1f);
        mark.setColorType(2);
        return mark;
    }

    /**
     * The card is linked to folder g1 only through its groupId, while its tags and its highlight
     * each need their own cross-ref row.
     */
    private void storeCardWithExtras() {
        GroupBean folder = new GroupBean();
        folder.setGroupId("g1");
        folder.setGroupName("Reading");
        db.groupDao().insert(folder);
        db.tagDao().insert(Arrays.asList(new Tag("t1", "kotlin"), new Tag("t2", "android")));
        db.searchEngineDao().insert(card("c1", "Room in depth", "g1", 2L));
        db.searchEngineTagCrossRefDao().insert(new SearchEngineTagCrossRef("c1", "t1"));
        db.searchEngineTagCrossRefDao().insert(new SearchEngineTagCrossRef("c1", "t2"));
        db.markDao().insert(highlight("m1", "c1", "entities"));
        db.searchEngineMarkCrossRefDao().insert(new SearchEngineMarkCrossRef("c1", "m1"));
    }

    @Test
    public void cardComesBackWithItsFolderTagsAndHighlights() {
        storeCardWithExtras();

        // One call returns the card with both tags and its highlight, gathered through the
        // cross-ref rows.
        SearchEngineWithExtras extras = db.searchEngineDao().getSearchEngineWithExtrasById("c1");
        assertEquals("Room in depth", extras.engine.getTitle());
        assertTrue(extras.engine.isFinished());
        assertEquals(120, extras.engine.getArticleWordCount());
        assertEquals(2, extras.tagList.size());
        assertEquals(1, extras.markList.size());
        assertEquals("entities", extras.markList.get(0).getText());

        // Each entry in a folder's card list carries its own extras, so the tags are reachable
        // from the folder as well.
        List<GroupWithSearchEngine> folders = db.groupDao().getAllGroupWithSearchEngine();
        assertEquals(1, folders.size());
        assertEquals("g1", folders.get(0).group.getGroupId());
        assertEquals(1, folders.get(0).engineList.size());
        assertEquals("c1", folders.get(0).engineList.get(0).engine.getUserSearchEngineID());
        assertEquals(2, folders.get(0).engineList.get(0).tagList.size());

        MarkWithSearchEngine mark = db.markDao().getMarkWithSearchEngineById("m1");
        assertEquals("note on entities", mark.mark.getNoteText());
        assertEquals(2, mark.mark.getColorType());
        assertEquals("c1", mark.engine.getUserSearchEngineID());

        List<TagWithSearchEngine> tags = db.tagDao().getAllTagList();
        assertEquals(2, tags.size());
        // Both tags link only to c1, so whichever tag comes first has exactly one card.
        assertEquals(1, tags.get(0).engineList.size());
        assertEquals(2, db.tagDao().getTagListBySearchId("c1").size());
        assertEquals(1, db.searchEngineDao().getSearchEngineByTags(Collections.singletonList("t2"), false).size());
        // A partial word such as "entit" is enough to match the highlight text "entities".
        assertEquals(1, db.markDao().getMarkByText("entit").size());
        assertTrue(db.markDao().getMarkByNote("absent").isEmpty());
    }

    @Test
    public void updateAndDeleteReachTheStoredCard() {
        storeCardWithExtras();
        SearchEngine engine = db.searchEngineDao().getSearchEngineById("c1");
        engine.setTitle("Room, revised");
        engine.setStarTarget(true);
        // update returns the number of rows changed, 1 when the primary key matches a stored card.
        assertEquals(1, db.searchEngineDao().update(engine));

        SearchEngine read = db.searchEngineDao().getSearchEngineById("c1");
        assertEquals("Room, revised", read.getTitle());
        assertTrue(read.isStarTarget());
        assertEquals(1, db.searchEngineDao().getStarSearchEngine(true, false).size());

        db.searchEngineDao().updateSearchEngineForArchive(Collections.singletonList("c1"), true);
        assertTrue(db.searchEngineDao().getSearchEngineById("c1").isArchiving());
        // Once c1 is archived, getAllSearchEngine(false) no longer returns it.
        assertTrue(db.searchEngineDao().getAllSearchEngine(false).isEmpty());

        db.markDao().deleteByMarkId("m1");
        assertNull(db.markDao().queryMarkById("m1"));
        db.searchEngineDao().delete(read);
        assertNull(db.searchEngineDao().getSearchEngineById("c1"));
        // With the only card deleted the count drops to 0.
        assertEquals(0, db.searchEngineDao().getEngineNum());
    }

    @Test
    public void searchMatchesTitleDescriptionAndSiteOnly() {
        // Both cards are stored without a folder.
        db.searchEngineDao().insert(Arrays.asList(card("c1", "Kotlin coroutines", null, 1L),
                card("c2", "Baking bread", null, 2L)));

        // "corout" appears only in c1's title and in its description, which repeats the title.
        List<SearchEngineWithExtras> byTitle = db.searchEngineDao().getSearchEngineByTitleDesc("corout");
        assertEquals(1, byTitle.size());
        assertEquals("c1", byTitle.get(0).engine.getUserSearchEngineID());
        // Both cards share the site example.test, so a site search returns both.
        assertEquals(2, db.searchEngineDao().getSearchEngineBykey("example.test", false).size());
        assertTrue(db.searchEngineDao().getSearchEngineBykey("bread", true).isEmpty());
        assertEquals(1, db.searchEngineDao().getSearchEngineByTargetUrl("https://example.test/c2").size());
    }

    @Test
    public void keyValuesAndTagExpansionPersist() {
        db.keyValueDao().put("device_key_home_pressed_flag", "true");
        assertEquals("true", db.keyValueDao().get("device_key_home_pressed_flag"));
        // A key that was never stored reads back as an empty string, not null.
        assertEquals("", db.keyValueDao().get("missing"));

        db.tagDao().insert(new Tag("t1", "kotlin"));
        db.tagDao().updateExpand("t1", true);
        assertTrue(db.tagDao().getTagById("t1").isExpand());
        // "otl" is a substring of "kotlin", so a partial key finds the tag.
        assertFalse(db.tagDao().getTagByKey("otl").isEmpty());
    }

    @Test
    public void version16FileGainsTheTitleTranslationColumn() {
        // A file-backed database is needed here, since the rewind to version 16 must survive
        // closing and reopening.
        File file = context.getDatabasePath("migration-test.db");
        AppDatabase fresh = Room.databaseBuilder(context, AppDatabase.class, file.getPath()).allowMainThreadQueries().build();
        fresh.searchEngineDao().insert(card("c1", "Kept across the upgrade", null, 1L));
        // Closing releases the file before raw SQLite edits it.
        fresh.close();

        // Turn the file back into a version 16 database: searchengine without titleTranslation.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("ALTER TABLE searchengine DROP COLUMN titleTranslation");
        // setVersion writes SQLite's user_version, which Room reads on open to tell how far the
        // file must be upgraded.
        raw.setVersion(16);
        raw.close();

        AppDatabase upgraded = Room.databaseBuilder(context, AppDatabase.class, file.getPath())
                .allowMainThreadQueries().build();
        try {
            assertEquals("Kept across the upgrade", upgraded.searchEngineDao().getSearchEngineById("c1").getTitle());
            Cursor cursor = upgraded.query("SELECT titleTranslation FROM searchengine", null);
            // The query fails unless the column exists again, and the single row shows that the
            // card survived the upgrade.
            assertEquals(1, cursor.getCount());
            cursor.close();
            // The file now reports version 17.
            assertEquals(17, upgraded.getOpenHelper().getReadableDatabase().getVersion());
        } finally {
            // Closing in finally keeps the file from staying open when an assert fails.
            upgraded.close();
        }
    }
}
