package unnamed;

import com.caldedex.data.entity.Tag;

import java.util.List;

public interface TagDao {

    void delete(Tag tag);

    /**
     * Lists are raw, so callers must cast each element themselves.
     */
    List getAllTag();

    List getAllTagList();

    Tag getTagById(String id);

    List getTagListBySearchId(String searchId);

    List getTagListByKeyword(String keyword);

    int insertTag(Tag tag);

    int setTagEnabled(String id, boolean enabled);

    Long addTag(Tag tag);

    List getTagsByPage(int offset, int limit);

    void deleteTags(List tags);

    List getTagsByIds(List ids);

    void clearTags();
}
