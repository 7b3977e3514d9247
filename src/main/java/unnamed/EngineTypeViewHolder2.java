/*
 * Binds one engine type bean to a recycled list row, showing its icon, its type name and a rounded
 * background whose colours follow the bean's selected flag. The row's views are looked up on first
 * use and cached in fields, so later binds of the same holder reuse them. Each bind also replaces
 * the row's click listener, so a click reports the holder's position at click time with the bean
 * bound last.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.EngineTypeBean;
import com.quaravex.ktx.SizeExtensionKt;
import com.quaravex.ktx.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.ConstantsKt;
import pro.caldedex.androidapp.utils.ExtensionsUtil;

/** A type chip of the type list: icon and type name, coloured by its selection. */
public final class EngineTypeViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Receives the adapter position and the bean; called only from onItemClicked.
     */
    public final Function2<Integer, EngineTypeBean, Unit> onItemClick;
    private TextView titleView;
    private ImageView imageView;

    public EngineTypeViewHolder2(ViewGroup parent, Function2<Integer, EngineTypeBean, Unit> onItemClick) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_filter_item, parent, false));
        this.onItemClick = onItemClick;
    }

    public static TextView findTitleView(EngineTypeViewHolder2 holder) {
        TextView view = holder.itemView.findViewById(R.id.title);
        // The text size is set at lookup, and since the view is cached this runs once per holder.
        view.setTextSize(16.0F);
        return view;
    }

    public static ImageView findImageView(EngineTypeViewHolder2 holder) {
        return holder.itemView.findViewById(R.id.image);
    }

    private TextView getTitleView() {
        if (titleView == null) {
            titleView = findTitleView(this);
        }
        return titleView;
    }

    public ImageView getImageView() {
        if (imageView == null) {
            imageView = findImageView(this);
        }
        return imageView;
    }

    // Forwards a click on the item to the callback together with its current adapter position.
    public static Unit onItemClicked(EngineTypeViewHolder2 holder, EngineTypeBean type, View view) {
        // The position is read at click time, so it may be RecyclerView.NO_POSITION (-1) if the
        // holder no longer has an adapter item.
        holder.onItemClick.invoke(holder.getBindingAdapterPosition(), type);
        return Unit.INSTANCE;
    }

    public void bind(final int position, final EngineTypeBean type) {
        // The icon is the type's svg asset, set by the filter panel (FilterTypeCard.assignIcons).
        if (type.getIcon() != null) {
            ExtensionsUtil.loadSvg(getImageView(), type.getIcon());
        } else {
            // Holders are recycled, so without this a type without an icon would keep the previous
            // type's icon.
            getImageView().setImageDrawable(null);
        }
        // One colour is used for both the icon tint and the title text.
        int color = itemView.getContext().getColor(
            type.isSelected() ? R.color.white_lo : R.color.filter_item_text_unselected);
        getImageView().setImageTintList(ColorStateList.valueOf(color));
        // SRC_IN keeps only the icon's shape and paints it wholly in the tint colour.
        getImageView().setImageTintMode(PorterDuff.Mode.SRC_IN);
        getTitleView().setText(ConstantsKt.getTypeName(type));
        // The listener captures this bind's bean, replacing the one from any earlier bind.
        ViewExtensionKt.click(itemView, it -> onItemClicked(this, type, it));
        float radius = SizeExtensionKt.getDpF(6);
        if (type.isSelected()) {
            ViewExtensionKt.setRoundedBackground(
                itemView, itemView.getContext().getColor(R.color.colorPrimary), radius);
        } else {
            ViewExtensionKt.setRoundedBackground(
                itemView, itemView.getContext().getColor(R.color.base_F2F3F5), radius);
        }
        getTitleView().setTextColor(color);
    }
}
