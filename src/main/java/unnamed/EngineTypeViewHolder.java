/*
 * Shows a rounded chip row whose title is always the engine-type heading string, while its
 * background and text colors follow the bound item's selected flag. bind installs a click listener
 * that passes the current adapter position and the bound item to the callback given at
 * construction. The title view is looked up once and then cached for later binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.EngineTypeBean;
import com.quaravex.ktx.SizeExtensionKt;
import com.quaravex.ktx.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pro.caldedex.androidapp.R;

/** The first row of the type list: the "Type" heading chip. */
public final class EngineTypeViewHolder extends RecyclerView.ViewHolder {

    public final Function2<Integer, EngineTypeBean, Unit> onItemClick;
    private TextView titleView;

    public EngineTypeViewHolder(
        ViewGroup parentView,
        Function2<Integer, EngineTypeBean, Unit> onItemClick
    ) {
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        super(LayoutInflater.from(parentView.getContext())
            .inflate(R.layout.c_engine_type_layout, parentView, false));
        this.onItemClick = onItemClick;
    }

    public static TextView findTitle(EngineTypeViewHolder holder) {
        TextView view = holder.itemView.findViewById(R.id.title);
        // Runs only on the first lookup, since getTitleView caches the result; 16 is in sp, the
        // default unit of setTextSize.
        view.setTextSize(16.0F);
        return view;
    }

    public static Unit handleClick(
        EngineTypeViewHolder engineTypeViewHolder,
        EngineTypeBean engineTypeBean,
        View view
    ) {
        engineTypeViewHolder
            .onItemClick
            .invoke(engineTypeViewHolder.getBindingAdapterPosition(), engineTypeBean);
        return Unit.INSTANCE;
    }

    public TextView getTitleView() {
        if (titleView == null) {
            titleView = findTitle(this);
        }
        return titleView;
    }

    public void bind(int position, EngineTypeBean item) {
        // The listener is replaced on every bind, so the captured item matches the row's current
        // data.
        ViewExtensionKt.click(itemView, it -> handleClick(EngineTypeViewHolder.this, item, it));

        float cornerRadius = SizeExtensionKt.getDpF(6);
        // Each branch sets both background and text color, so a recycled holder keeps no colors
        // from its previous item.
        if (item.isSelected()) {
            ViewExtensionKt.setRoundedBackground(
                itemView, itemView.getContext().getColor(R.color.color_main), cornerRadius);
            getTitleView().setTextColor(itemView.getContext().getColor(R.color.white));
        } else {
            ViewExtensionKt.setRoundedBackground(
                itemView, itemView.getContext().getColor(R.color.color_button), cornerRadius);
            getTitleView().setTextColor(itemView.getContext().getColor(R.color.color_text_main));
        }
        // The text does not depend on the item.
        getTitleView().setText(getTitleView().getContext().getString(R.string.title_engine_type));
    }
}
