package unnamed;

import com.caldedex.data.entity.SearchEngine;

/**
 * Both methods return a SearchEngineSelector, so select and input calls can chain.
 */
public interface SearchEngineSelector {

    /**
     * @param searchEngine 选择的引擎
     */
    SearchEngineSelector select(SearchEngine searchEngine);

    /**
     * 当前输入内容
     *
     * @param content 内容
     */
    SearchEngineSelector input(CharSequence content);

}
