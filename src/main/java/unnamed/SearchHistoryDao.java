/*
 * Declares storage operations for search history entries, which are found and deleted by keyword,
 * optionally narrowed by an integer type.
 */
package unnamed;

import com.caldedex.data.entity.SearchHistory;

import java.util.List;

public interface SearchHistoryDao {
    List<SearchHistory> getAll();

    SearchHistory findByKeyword(String keyword);

    SearchHistory findByKeywordAndType(String keyword, int type);

    Long insert(SearchHistory searchHistory);

    void update(SearchHistory searchHistory);

    void delete(String keyword, int type);

    void deleteAll();
}
