/*
 * Shows engine types as selectable rows, where item 0 is exclusive with the others. Selection is
 * stored in the beans themselves. Clicking item 0 selects only it. Clicking another item toggles
 * that item, and item 0 is then on exactly when no other item is selected. Each click ends with a
 * full refresh.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.EngineTypeBean;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ConstantsKt;

public class EngineTypeAdapter extends RecyclerView.Adapter<EngineTypeAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<EngineTypeBean> datas;


    public EngineTypeAdapter(List<EngineTypeBean> datas, Context context) {
        this.datas = datas;
        mContext = context;
        // The inflater is created once here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(R.layout.item_filter_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EngineTypeBean engineType = datas.get(position);
        // The label comes from ConstantsKt.getTypeName, not directly from the bean.
        holder.mTvName.setText(ConstantsKt.getTypeName(engineType));
        // The bean's selected flag sets the row's selected view state.
        holder.mRlItem.setSelected(engineType.isSelected());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private View mRlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.lytRoot);
            mTvName = itemView.findViewById(R.id.tvText);

            mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item 0 clears every other selection and selects itself.
                    if (getAdapterPosition() == 0) {
                        for (int i = 1; i < datas.size(); i++) {
                            datas.get(i).setSelected(false);
                        }
                        datas.get(0).setSelected(true);
                    } else {
                        datas.get(0).setSelected(false);

                        datas.get(getAdapterPosition()).setSelected(!datas.get(getAdapterPosition()).isSelected());

                        // Counts the selections among items 1 onward after the toggle. Example:
                        // with 1 and 3 selected, tapping 3 leaves a count of 1, so item 0 stays
                        // off. Tapping 1 next leaves 0, so item 0 turns back on.
                        int selectedCount = 0;
                        for (int i = 1; i < datas.size(); i++) {
                            if (datas.get(i).isSelected()) {
                                selectedCount++;
                            }
                        }
                        if (selectedCount == 0) {
                            datas.get(0).setSelected(true);
                        }else {
                            datas.get(0).setSelected(false);
                        }
                    }

                    // Several rows can change on one click, so every row is redrawn.
                    notifyDataSetChanged();
                }
            });
        }

    }

}
