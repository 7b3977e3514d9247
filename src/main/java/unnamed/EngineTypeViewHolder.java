package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.EngineTypeBean;

public final class EngineTypeViewHolder extends RecyclerView.ViewHolder {

    public final Function2<Integer, EngineTypeBean, Unit> onItemClick;
    public final ValueProvider4 titleView;

    public EngineTypeViewHolder(
        ViewGroup parentView,
        Function2<Integer, EngineTypeBean, Unit> onItemClick
    ) {
        super(LayoutHelper.inflate(parentView, R.layout.c_engine_type_layout, false, 2, null));
        this.onItemClick = onItemClick;
        EngineTypeViewHolder holder = this;
        // The title view is looked up lazily on first access
        titleView = LazyHelper.lazy(null, () -> findTitle(holder), 1, null);
    }

    public static final TextView findTitle(EngineTypeViewHolder holder) {
        TextView findViewById = (TextView) holder.itemView.findViewById(R.id.title);
        // This runs only once, through the lazy lookup, so the 16sp size is set on first access
        // and not on each bind.
        findViewById.setTextSize(16.0F);
        return findViewById;
    }

    public static final Unit handleClick(
        EngineTypeViewHolder engineTypeViewHolder,
        EngineTypeBean engineTypeBean,
        View view
    ) {
        // The position is read when the click happens rather than captured at bind time, so it
        // follows later moves. After the item is removed it can be RecyclerView.NO_POSITION (-1).
        engineTypeViewHolder
            .onItemClick
            .invoke(engineTypeViewHolder.getBindingAdapterPosition(), engineTypeBean);
        return Unit.INSTANCE;
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue();
    }

    public final void bind(int position, EngineTypeBean item) {
        // Recycled holders are rebound, so the listener is replaced on every bind to capture the
        // current item.
        itemView.setOnClickListener(ViewHelper.setClickListener(
            itemView,
            0L,
            it -> handleClick(EngineTypeViewHolder.this, item, (View) it),
            1,
            null));

        Integer cornerRadius = 6;
        // Both branches must set the background and the title color, because a recycled view still
        // shows the previous item's look.
        if (item.isSelected()) {
            ViewHelper.setShape(
                itemView,
                itemView.getContext().getColor(R.color.color_main),
                ShapeUtils.toPx(cornerRadius),
                0F,
                0F,
                0F,
                0F,
                60,
                null);
            getTitleView().setTextColor(itemView.getContext().getColor(R.color.white));
        } else {
            ViewHelper.setShape(
                this.itemView,
                itemView.getContext().getColor(R.color.color_button),
                ShapeUtils.toPx(cornerRadius),
                0F,
                0F,
                0F,
                0F,
                60,
                null);
           getTitleView().setTextColor(itemView.getContext().getColor(R.color.color_text_main));
        }
        getTitleView().setText(getTitleView().getContext().getString(R.string.title_engine_type));
    }
}
