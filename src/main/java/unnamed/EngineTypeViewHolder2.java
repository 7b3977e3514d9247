package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.R;
import com.caldedex.data.bean.EngineTypeBean;

import pro.caldedex.androidapp.data.ConstantsKt;

public final class EngineTypeViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemCallback onItemClick;
    public final ValueProvider4 titleView;
    public final ValueProvider4 imageView;

    public EngineTypeViewHolder2(ViewGroup parent, ItemCallback onItemClick) {
        super(AppUtils.inflateView(parent, 2131558586, false));
        this.onItemClick = onItemClick;
        EngineTypeViewHolder2 holder = this;
        // Views are looked up lazily, once per holder, on first access. Later binds reuse the
        // cached views.
        this.titleView = LazyUtils.lazy(null, () -> findTitleView(holder), 1, null);
        this.imageView = LazyUtils.lazy(null, () -> findImageView(holder), 1, null);
    }

    public static final TextView findTitleView(EngineTypeViewHolder2 holder) {
        TextView view = (TextView) holder.itemView.findViewById(2131363683);
        // The text size is set here, so it is applied once per holder rather than on every bind.
        view.setTextSize(16.0F);
        return view;
    }

    public static final ImageView findImageView(EngineTypeViewHolder2 holder) {
        return (ImageView) holder.itemView.findViewById(R.id.image);
    }

    private final TextView getTitleView() {
        return (TextView) this.titleView.getValue();
    }

    // Forwards a click on the item to the callback together with its current adapter position.
    public static final VoidResult onItemClicked(EngineTypeViewHolder2 holder, EngineTypeBean type, View view) {
        // The position is read when the click happens, not at bind time, so it follows moves made
        // since binding.
        holder.onItemClick.invoke(holder.getBindingAdapterPosition(), type);
        return VoidResult.INSTANCE;
    }

    public final ImageView getImageView() {
        return (ImageView) this.imageView.getValue();
    }

    public final void bind(final int position, final EngineTypeBean type) {
        getImageView().setImageResource(EngineIcons.iconFor(type.getTypeId()));
        // The icon tint and the title colour use the same colour for each selection state.
        int color = this.itemView.getContext().getColor(type.isSelected() ? 2131100721 : 2131099903);
        getImageView().setImageTintList(ColorStateList.valueOf(color));
        // SRC_IN keeps only the icon's shape and fills it with the tint colour.
        getImageView().setImageTintMode(PorterDuff.Mode.SRC_IN);
        getTitleView().setText(ConstantsKt.getTypeName(type));
        // The listener is replaced on every bind so a recycled holder reports its current bean.
        this.itemView.setOnClickListener(ViewExtKt.onClick$default(this.itemView, 0L,
                it -> onItemClicked(this, type, (View) it), 1, (Object) null));
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // its previous selection styling.
        if (type.isSelected()) {
            ViewExtKt.setBackgroundStyle$default(this.itemView, this.itemView.getContext().getColor(2131099822), ShapeUtils.roundRect(6), 0.0F, 0.0F, 0.0F, 0.0F, 60, (Object) null);
            getTitleView().setTextColor(this.itemView.getContext().getColor(2131100721));
        } else {
            ViewExtKt.setBackgroundStyle$default(this.itemView, this.itemView.getContext().getColor(2131099765), ShapeUtils.roundRect(6), 0.0F, 0.0F, 0.0F, 0.0F, 60, (Object) null);
            getTitleView().setTextColor(this.itemView.getContext().getColor(2131099903));
        }

    }
}
