/*
 * Click hooks for the card edit screen; only updateSearchEngineInfo carries data, an
 * EngineConditionBean.
 */
package pro.caldedex.androidapp.callback;

import pro.caldedex.androidapp.data.EngineConditionBean;

public interface CardEditClickActionListener {
    void finish();

    void switchCover();

    void switchMove();

    void switchTag();

    void delete();

    void archive();

    void updateSearchEngineInfo(EngineConditionBean engineConditionBean);
}
