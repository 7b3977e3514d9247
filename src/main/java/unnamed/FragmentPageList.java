/*
 * Shows one fragment at a time inside a single container, picked from a list. The constructor adds
 * each non-null fragment detached, then attaches the first; setPrimaryItem later switches the
 * attached one and records its index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentPageList {

    public FragmentManager fragmentManager;

    public List pages;

    public int currentItem;

    public int containerId;

    public FragmentPageList(FragmentManager fragmentManager, int containerId, List pages){
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.pages = pages;
        // An empty list leaves currentItem at 0 with nothing shown.
        finishUpdate();
    }

    // Attaches the fragment at the given position and detaches all others.
    public void setPrimaryItem(int position){
        for (int i = 0; i < pages.size(); i++)
        {
            // Every page gets its own synchronous transaction, so on return only the fragment at
            // position is attached; an out-of-range position detaches them all.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = (Fragment)pages.get(i);
            if (fragment != null) {
                if (i == position) {
                    transaction.attach(fragment);
                } else {
                    transaction.detach(fragment);
                }
                transaction.commitNow();
            }
        }
        // Stored even when position is out of range or its entry is null.
        currentItem = position;
    }


    // Adds every page to the container detached, then shows the first one.
    public final void finishUpdate(){
        for (Fragment fragment : (List<Fragment>) pages) {
            if (fragment == null) {
                continue;
            }
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .detach(fragment)
                    .commitNowAllowingStateLoss();
        }
        setPrimaryItem(0);
    }

    public int getCurrentItem(){
        return currentItem;
    }



}
