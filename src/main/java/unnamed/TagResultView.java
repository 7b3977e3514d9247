/*
 * View contract: shows tag results with a click listener, exposes its Activity and accepts int
 * state updates.
 */
package unnamed;

import android.app.Activity;

import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.List;

public interface TagResultView {
    void showResults(List list, VistableOnclickListener listener);

    Activity getActivity();

    void updateState(int i);
}
