/*
 * Callbacks for the history sync screen: it supplies its activity and shows a CloudVisitBean
 * through showCollect.
 */
package pro.caldedex.androidapp.ui.historysync;

import android.app.Activity;

import com.caldedex.data.bean.CloudVisitBean;

public interface HistorySyncNavigator {

    public Activity getContext();



    public void showCollect(CloudVisitBean bean);

}
