/*
 * Builds one level-state row per entry of a leveled data list and places those rows in the
 * recycler's item list after the last row that is not a group row, then maps adapter positions
 * back to levels. init stores the source list, builds a LevelState for each entry with its level
 * copied, strips trailing CollectGroupViewModel and TagGroupViewModel rows, inserts the states and
 * refreshes the view. startIndex links setStates and getItemViewLevel: an adapter position minus
 * startIndex indexes mStates. Click listeners are kept once and attached to holders only when
 * those holders are built.
 */
package pro.caldedex.androidapp.adapter.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.adapter.tree.LevelData;
import pro.caldedex.androidapp.adapter.tree.LevelState;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;

public abstract class BaseTypeAdapter<T extends Vistable> extends MultiTypeAdapter {
    /**
     * Source entries, each read back as LevelData by getData, so every element must be a LevelData
     * or getData throws ClassCastException.
     */
    private List mDatas = null;

    private List<T> mStates = null;

    /**
     * Adapter position of the first state row; set by the ArrayList overload of setStates.
     */
    protected int startIndex = 0;

    protected boolean hasBackground = true;

    protected OnItemViewClickListener mOnItemViewClickListener = null;

    protected OnItemViewLongClickListener mOnItemViewLongClickListener = null;

    public BaseTypeAdapter(List<Vistable> items, Context context) {
        super(items, context);
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public interface OnItemViewLongClickListener {
        boolean onItemViewLongClick(View view, int position);
    }

    @Override
    public TypeFactory getFactory() {
        return new GroupBoxTypeFactory();
    }

    /**
     * Order matters: the data must be stored before initStates reads getDatas, and the view is
     * refreshed only after the state rows are in the item list.
     */
    public void init(List datas) {
        setDatas(datas);

        initStates();

        notifyDataSetChanged();
    }

    protected void setDatas(List datas) {
        mDatas = datas;
    }

    /**
     * Replaces any trailing group rows with the given state rows. If the list is empty or every
     * row is a group row, startIndex becomes 0.
     */
    protected void setStates(ArrayList states) {
        // Drop the trailing group rows and remember where the state rows begin
        startIndex = 0;
        // Walks from the end so that removing row i leaves the indices still to visit unchanged;
        // for items [A, B, G1, G2] it removes G2 and G1, stops at B with i = 1, and sets
        // startIndex to 2.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            Vistable item = getItem(i);
            if (item instanceof CollectGroupViewModel || item instanceof TagGroupViewModel) {
                getData().remove(i);
            } else {
                startIndex = i + 1;
                break;
            }
        }

        mStates = states;

        // New state rows go where the removed group rows were, so with startIndex 2 the first
        // state becomes adapter position 2.
        getData().addAll(startIndex, mStates);
    }

    protected void initStates() {
        ArrayList<LevelState> states = new ArrayList<>();

        for (int i = 0; i < getDatas().size(); i++) {
            LevelState state = new LevelState();
            state.setLevel(getData(i).getLevel());
            states.add(state);
        }

        // An ArrayList<LevelState> matches the raw ArrayList overload, so this call rewrites the
        // item list rather than only replacing mStates.
        setStates(states);
    }

    protected void updateStates() {
        ArrayList<LevelState> states = new ArrayList<>();

        // Builds the same list as initStates, one state per source entry with the entry's level;
        // unlike init it does not call notifyDataSetChanged.
        for (int i = 0; i < getDatas().size(); i++) {
            LevelState state = new LevelState();
            state.setLevel(getData(i).getLevel());
            states.add(state);
        }

        setStates(states);
    }

    protected List getDatas() {
        return mDatas;
    }

    protected List getStates() {
        return mStates;
    }

    /**
     * Only replaces mStates; the displayed rows and startIndex stay as they were.
     */
    protected void setStates(List<T> states) {
        mStates = states;
    }

    protected LevelData getData(int position) {
        return (LevelData) mDatas.get(position);
    }

    protected LevelState getState(int position) {
        return (LevelState) mStates.get(position);
    }

    @Override
    public int setSpanSize(int position) {
        // Every position gets the same span size.
        return 6;
    }

    public final int getItemViewLevel(int index) {
        // index must lie between startIndex and startIndex plus the number of states; with
        // startIndex 2, position 3 reads state 1.
        return getState(index - startIndex).getLevel();
    }

    protected BaseViewHolder createHolder(View view, int type) {
        return new BaseViewHolder(view, type);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        protected BaseViewHolder(View itemView, int viewType) {
            super(itemView);

            // Listeners are attached only if they were set before this holder is built; a listener
            // set later never reaches holders that already exist.
            setItemViewClickListener();

            setItemViewLongClickListener();
        }

        private void setItemViewClickListener() {
            if (mOnItemViewClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, so it follows later inserts and
                        // removals.
                        itemViewOnClick(v, getAdapterPosition());
                    }
                });
            }
        }

        private void setItemViewLongClickListener() {
            if (mOnItemViewLongClickListener != null) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return itemViewOnLongClick(v, getAdapterPosition());
                    }
                });
            }
        }

        protected void itemViewOnClick(View v, int position) {
            if (mOnItemViewClickListener != null) {
                mOnItemViewClickListener.onItemViewClick(v, position);
            }
        }

        protected boolean itemViewOnLongClick(View v, int position) {
            if (mOnItemViewLongClickListener != null) {
                return mOnItemViewLongClickListener.onItemViewLongClick(v, position);
            } else {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        }
    }

    public final void setOnItemViewClickListener(OnItemViewClickListener listener) {
        // Only the first listener set is kept; later calls are ignored until the field is null
        // again.
        if (mOnItemViewClickListener == null) {
            mOnItemViewClickListener = listener;
        }
    }

    public OnItemViewClickListener getmOnItemViewClickListener() {
        return mOnItemViewClickListener;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public final void setOnItemViewLongClickListener(OnItemViewLongClickListener listener) {
        if (mOnItemViewLongClickListener == null) {
            mOnItemViewLongClickListener = listener;
        }
    }
}
