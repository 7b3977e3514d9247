/*
 * Shows IconClassBean titles as a row of selectable text items, in simplified Chinese or English
 * depending on the current locale. A tap on a title sends the view and its adapter position to the
 * OnItemClickListener. updateSelectStatus sets the beans' selected flags and redraws, and each
 * bind copies a bean's flag into the TextView's selected state.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.IconClassBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.LocaleUtils;

public class IconClassAdapter extends RecyclerView.Adapter<IconClassAdapter.ViewHolder> {

    /**
     * Kept as the caller's list, not a copy, so updateSelectStatus changes the flags on the
     * caller's own beans.
     */
    private List<IconClassBean> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener listener;


    public IconClassAdapter(List<IconClassBean> list, Context context, OnItemClickListener listener) {
        this.datas = list;
        this.mContext = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_icon_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconClassBean classBean = datas.get(position);
        // The language is checked on each bind, so after a locale change rows show the new
        // language only once they are rebound.
        holder.tvClass.setText(LocaleUtils.INSTANCE.isCurrentSimplifyChinese() ? classBean.getTitleCn() :classBean.getTitleEn());
        holder.tvClass.setSelected(classBean.isSelected());
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<IconClassBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    /**
     * Selects only the item at position and clears all others. Example: with 3 items and position
     * 1 the flags become false, true, false. A position outside 0..size-1 leaves every item
     * unselected.
     */
    public void updateSelectStatus(int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setSelected(true);
            } else {
                datas.get(i).setSelected(false);
            }
        }
        // A full refresh is used because any row's selected state may have changed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvClass;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClass = itemView.findViewById(R.id.tvClass);
            tvClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is not bound, and the listener receives that value unchanged.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

}
