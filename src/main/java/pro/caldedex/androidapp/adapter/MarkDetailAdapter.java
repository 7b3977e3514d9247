/*
 * Shows each MarkWithSearchEngine as a card page in a ViewPager. bindData fills in the mark text,
 * note and engine title, then uses the mark type to choose between a text layout and a picture
 * layout. Taps on the top bar or on the note go to the OnItemClickListener with the page position.
 * mViews holds each live page's lytRoot and null for every other position. setData grows mViews to
 * match the new data, and because getItemPosition returns POSITION_NONE, every page is rebuilt
 * after notifyDataSetChanged.
 */
package pro.caldedex.androidapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.caldedex.data.bean.MarkWithSearchEngine;
import com.quaravex.ktx.SizeExtensionKt;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.RoundImageView;

public class MarkDetailAdapter extends PagerAdapter {

    private List<MarkWithSearchEngine> data;

    private OnItemClickListener listener;

    /**
     * 数据中存储了当前position对应的ViewGroup的引用（mViews.get(position)).
     * （1）当前选中的ViewGroup  (2)当前选中左边位置的ViewGroup （3)当前选中右边位置的ViewGroup
     */
    private List<View> mViews;

    /**
     * Decides only whether lytTop is visible on each card.
     */
    private boolean showTitle;

    /**
     * data must be non-null here, because its size sets the number of mViews slots.
     */
    public MarkDetailAdapter(List<MarkWithSearchEngine> data, boolean showTitle, OnItemClickListener listener) {
        this.data = data;
        this.showTitle = showTitle;
        mViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mViews.add(null);
        }
        this.listener = listener;
    }


    /**
     * mViews only grows. If the new list is shorter, the extra slots stay and are not used. A null
     * list leaves mViews as it is, and getCount then returns 0.
     */
    public void setData(List<MarkWithSearchEngine> data) {
        this.data = data;
        while (data != null && mViews.size() < data.size()) {
            mViews.add(null);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewGroup = LayoutInflater.from(container.getContext()).inflate(R.layout.view_mark_card, container, false);
        container.addView(viewGroup);
        // The card is bound before lytRoot is stored, and the inflated page itself is returned as
        // the key.
        bindData(data.get(position), viewGroup, position);
        View lytRoot = viewGroup.findViewById(R.id.lytRoot);
        mViews.set(position, lytRoot);
        return viewGroup;
    }


    /**
     * 给item View填充数据
     *
     * @param searchResult
     * @param parentView
     * @param position
     */
    private void bindData(MarkWithSearchEngine searchResult, View parentView, int position) {

        View lytTop = parentView.findViewById(R.id.lytTop);
        TextView tvEngineText = parentView.findViewById(R.id.tvEngineText);
        TextView tvMarkText = parentView.findViewById(R.id.tvMarkText);
        View markTextScrollView = parentView.findViewById(R.id.markTextScrollView);
        TextView tvMarkNoteText = parentView.findViewById(R.id.tvMarkNoteText);
        ImageView ivBg = parentView.findViewById(R.id.ivBg);
        RoundImageView ivPic = parentView.findViewById(R.id.ivPic);

        if (showTitle) {
            lytTop.setVisibility(View.VISIBLE);
        } else {
            lytTop.setVisibility(View.GONE);
        }
        // The null checks guard only the text setters. A card still needs a non-null mark, because
        // the type branches below read it. A null engine leaves tvEngineText showing the text it
        // was inflated with.
        if (searchResult.mark != null) {
            tvMarkText.setText(searchResult.mark.getText());
            tvMarkNoteText.setText(searchResult.mark.getNoteText());
        }
        if (searchResult.engine != null) {
            tvEngineText.setText(searchResult.engine.getTitle());
        }

        // Type 1 loads the mark's url with FitCenter, and type 3 loads its cover with
        // CenterInside. Both hide the text and background and size ivPic from the mark's ratio.
        // Any other type shows the mark text over ivBg and hides ivPic.
        if (searchResult.mark.getType() == 1) {
            ivBg.setVisibility(View.GONE);
            tvMarkText.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
            // A single-number dimensionRatio is width divided by height, so taking 1/ratio treats
            // ratio as height over width. Example: a ratio of 2.0 gives "0.5", a picture twice as
            // tall as it is wide.
            layoutParams.dimensionRatio = String.valueOf(1f / searchResult.mark.getRatio());
            ivPic.setLayoutParams(layoutParams);
            Glide.with(parentView.getContext()).load(searchResult.mark.getUrl()).transform(new FitCenter()).into(ivPic);
        } else if (searchResult.mark.getType() == 3) {
            ivBg.setVisibility(View.GONE);
            tvMarkText.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
            layoutParams.dimensionRatio = String.valueOf(1f / searchResult.mark.getRatio());
            ivPic.setLayoutParams(layoutParams);
            Glide.with(parentView.getContext()).load(searchResult.mark.getCover()).transform(new CenterInside()).into(ivPic);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            tvMarkText.setVisibility(View.VISIBLE);
        }

        // The listener receives the position captured when the card was bound, not a live
        // position. Pages are rebuilt on each data change because of POSITION_NONE, so this value
        // is refreshed then.
        lytTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        tvMarkNoteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        // Posted so the line count is read after the TextView has been laid out; getLineCount
        // returns 0 before that.
        tvMarkText.post(new Runnable() {
            @Override
            public void run() {
                // Text longer than five lines caps the scroll area at 102 dp so the text scrolls
                // inside it. Five lines or fewer lets the area wrap its content.
                if (tvMarkText.getLineCount() > 5) {
                    markTextScrollView.getLayoutParams().height = SizeExtensionKt.getDp(102);
                    markTextScrollView.requestLayout();
                } else {
                    markTextScrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    markTextScrollView.requestLayout();
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Frees the slot so mViews does not keep a destroyed card.
        mViews.set(position, null);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE forces every page to be recreated on notifyDataSetChanged, which
        // is how setData refreshes cards already on screen.
        return POSITION_NONE;
    }


    /**
     * The card's own click contract, separate from the library OnItemClickListener used by the
     * icon adapters. Here position is the page index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
