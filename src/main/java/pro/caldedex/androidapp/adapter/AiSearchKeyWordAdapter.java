/*
 * Shows KeywordBean entries as rows holding a converted title and the raw keyword. Each row gets
 * one of four background drawables by position: one for a lone row, others for the first, last and
 * middle rows. Row taps go to the supplied listener with the adapter position. removeItem deletes
 * an entry and rebinds the rows after it so their backgrounds are picked again.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.KeywordBean;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.utils.DataUtils;

public class AiSearchKeyWordAdapter extends RecyclerView.Adapter<AiSearchKeyWordAdapter.ViewHolder> {
    /**
     * The reference is stored as given, so removeItem also changes the caller's list.
     */
    private List<KeywordBean> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemViewClickListener onItemViewClickListener;

    public AiSearchKeyWordAdapter(List<KeywordBean> datas, Context context, OnItemViewClickListener onItemViewClickListener) {
        this.datas = datas;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.onItemViewClickListener = onItemViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_aisearch_key, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final KeywordBean bean = datas.get(position);
        holder.tvTitle.setText(DataUtils.convertKeywordName(bean));
        holder.tvContent.setText(bean.getKeyword());

        // Example: with three rows, position 0 takes the top drawable, 1 the plain one and 2 the
        // bottom one. With a single row, position 0 takes the lone-row drawable because the
        // last-row branch is never reached.
        if (position == 0) {
            if (getItemCount() == 1) {
                holder.mRlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_8_f2f3f5));
            } else {
                holder.mRlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_8_f2f3f5_top));
            }
        } else if (position == getItemCount() - 1) {
            holder.mRlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_8_f2f3f5_bottom));
        } else {
            holder.mRlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_0_f2f3f5));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns the bean typed as Object and throws IndexOutOfBoundsException for a position outside
     * the list.
     */
    public Object getItem(int position) {
        return datas.get(position);
    }

    public void removeItem(int position) {
        datas.remove(position);
        // Rows from this position onward shift up, so they are rebound to recompute their
        // backgrounds. For example, removing index 0 of 3 rebinds the 2 remaining rows, and the
        // new first row gets the first-row drawable.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View mRlItem;
        TextView tvTitle;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);

            mRlItem = itemView.findViewById(R.id.lytRoot);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);

            mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemViewClickListener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while the row is being
                        // removed, and the listener receives that value unchanged.
                        onItemViewClickListener.onItemViewClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
