/*
 * Connects the row models of a data-bound list to the rows that display them. type inspects a
 * model with an ordered instanceof chain and returns a view type. createViewHolder later receives
 * that same int, inflates it as a layout and wraps the generated binding in the matching holder.
 * Every view type is itself a layout resource ID, so no separate table from type to layout is
 * needed. A model of no listed class yields 0 from type, and a view type with no case yields null
 * from createViewHolder.
 */
package pro.caldedex.androidapp.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.ItemActionBinding;
import pro.caldedex.androidapp.databinding.ItemActionSelBinding;
import pro.caldedex.androidapp.databinding.ItemActionUrlBinding;
import pro.caldedex.androidapp.databinding.ItemActionUrlPopupBinding;
import pro.caldedex.androidapp.databinding.ItemAiTitleBinding;
import pro.caldedex.androidapp.databinding.ItemAisearchCardBinding;
import pro.caldedex.androidapp.databinding.ItemCollectGroupCardBinding;
import pro.caldedex.androidapp.databinding.ItemCollectGroupTitleBinding;
import pro.caldedex.androidapp.databinding.ItemCollectTypeCardBinding;
import pro.caldedex.androidapp.databinding.ItemEngineCardBinding;
import pro.caldedex.androidapp.databinding.ItemGroupCardBinding;
import pro.caldedex.androidapp.databinding.ItemHomeChildGroupBinding;
import pro.caldedex.androidapp.databinding.ItemLetterCardBinding;
import pro.caldedex.androidapp.databinding.ItemMarkCardBinding;
import pro.caldedex.androidapp.databinding.ItemMarkengineCardBinding;
import pro.caldedex.androidapp.databinding.ItemSuggestCoverBinding;
import pro.caldedex.androidapp.databinding.ItemSuggestTagBinding;
import pro.caldedex.androidapp.databinding.ItemTagCardBinding;
import pro.caldedex.androidapp.databinding.ItemTagGroupCardBinding;
import pro.caldedex.androidapp.databinding.ItemTagHeaderCardBinding;
import pro.caldedex.androidapp.databinding.ItemTagNoneCardBinding;
import pro.caldedex.androidapp.databinding.ItemTagNoneInnerCardBinding;
import pro.caldedex.androidapp.databinding.ItemTagSectionCardBinding;
import pro.caldedex.androidapp.recycler.viewholder.ActionItemSelViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.ActionItemViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.ActionUrlPopupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.ActionUrlViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.AisearchViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectAiTitleViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectContentViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectGroupTitleViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.CollectGroupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.EngineViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.GroupBoxViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.HomeChildGroupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.LetterViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.MarkEngineViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.MarkViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SuggestCoverViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.SuggestTagViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagGroupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagHeaderViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagNoneInnerViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagNoneViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagSectionViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.TagViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectAiTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectContentViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.HomeChildGroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.LetterViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.MarkEngineViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.SuggestCoverViewModel;
import unnamed.ClickableTextItem;
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.TagViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionItemViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel;

/**
 * Holds no state, so one instance can serve any number of lists. Adding a row kind takes a new
 * constant, a case in createViewHolder and a branch in type; missing any of the three leaves that
 * row unhandled.
 */
public class GroupBoxTypeFactory implements TypeFactory {

    /**
     * Each constant is a layout ID, used both as the view type returned by type and as the layout
     * inflated for it. They appear as case labels, so they must be compile-time constants, which R
     * fields are in an application module. No two may name the same layout, or the switch would
     * have duplicate labels and not compile.
     */
    public final static int TYPE_GROUP_BOX = R.layout.item_group_card;
    public final static int TYPE_AISEARCH_BOX = R.layout.item_aisearch_card;
    public final static int TYPE_TAG_BOX = R.layout.item_tag_card;
    public final static int TYPE_TAG_HEADER_BOX = R.layout.item_tag_header_card;
    public final static int TYPE_TAG_GROUP_BOX = R.layout.item_tag_group_card;
    /**
     * The ITEM_ and TYPE_ prefixes make no difference in behaviour here; both kinds are layout IDs
     * and are handled the same way.
     */
    public final static int ITEM_ACTION_SEL = R.layout.item_action_sel;
    public final static int ITEM_ACTION = R.layout.item_action;
    public final static int ITEM_ACTION_URL = R.layout.item_action_url;
    public final static int ITEM_ACTION_URL_POPUP = R.layout.item_action_url_popup;
    public final static int TYPE_TAG_NONE_BOX = R.layout.item_tag_none_card;
    public final static int TYPE_TAG_SECTION_BOX = R.layout.item_tag_section_card;
    public final static int TYPE_TAG_NONE_INNER_BOX = R.layout.item_tag_none_inner_card;
    public final static int ITEM_MARKENGINE_CARD = R.layout.item_markengine_card;
    public final static int ITEM_SUGGEST_COVER = R.layout.item_suggest_cover;
    /**
     * Returned for ClickableTextItem models, the only class tested in type that comes from outside
     * the viewmodel package.
     */
    public final static int ITEM_SUGGEST_TAG = R.layout.item_suggest_tag;
    public final static int TYPE_COLLECT_GROUP = R.layout.item_collect_group_card;
    public final static int TYPE_COLLECT_GROUP_TITLE = R.layout.item_collect_group_title;
    /**
     * Returned for CollectAiTitleViewModel and inflated into a CollectAiTitleViewHolder, through
     * the ItemAiTitleBinding class generated for item_ai_title.
     */
    public final static int TYPE_AISEARCH_TITLE = R.layout.item_ai_title;
    public final static int ITEM_SEARCHENGINE_CARD = R.layout.item_engine_card;
    public final static int TYPE_LETTER_BOX = R.layout.item_letter_card;
    public final static int TYPE_ARTICLE_MARK = R.layout.item_mark_card;
    public final static int TYPE_COLLECT_CONTENT = R.layout.item_collect_type_card;
    public final static int ITEM_HOME_CHILD_GROUP = R.layout.item_home_child_group;

    /**
     * Receives a view type produced by type and turns it into a holder. For example, a
     * CollectGroupViewModel makes type return R.layout.item_collect_group_card. This method then
     * inflates that layout, gets an ItemCollectGroupCardBinding back from DataBindingUtil and
     * returns a CollectGroupViewHolder around it. The context comes from parent rather than
     * viewGroup, and the inflater built from it is what creates the holder's views.
     */
    @Override
    public BindingViewHolder createViewHolder(int viewType, View parent, ViewGroup viewGroup) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (context == null)
            return null;
        // Inflation happens once, before the switch, because the view type already names the
        // layout. Passing false means viewGroup only supplies layout parameters for the new root;
        // the view is not added to it, which leaves attachment to whoever shows the holder.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
        // Each cast relies on DataBindingUtil returning the binding class generated for that exact
        // layout. Pairing a constant with another layout's binding class would throw
        // ClassCastException here.
        switch (viewType) {
            case TYPE_GROUP_BOX:
                return new GroupBoxViewHolder((ItemGroupCardBinding) dataBinding);
            case TYPE_TAG_BOX:
                return new TagViewHolder((ItemTagCardBinding) dataBinding);
            case TYPE_TAG_HEADER_BOX:
                return new TagHeaderViewHolder((ItemTagHeaderCardBinding) dataBinding);
            case TYPE_AISEARCH_BOX:
                return new AisearchViewHolder((ItemAisearchCardBinding) dataBinding);
            case ITEM_ACTION_SEL:
                return new ActionItemSelViewHolder((ItemActionSelBinding) dataBinding);
            case ITEM_ACTION:
                return new ActionItemViewHolder((ItemActionBinding) dataBinding);
            case ITEM_ACTION_URL:
                return new ActionUrlViewHolder((ItemActionUrlBinding) dataBinding);
            case ITEM_ACTION_URL_POPUP:
                return new ActionUrlPopupViewHolder((ItemActionUrlPopupBinding) dataBinding);
            case TYPE_TAG_GROUP_BOX:
                return new TagGroupViewHolder((ItemTagGroupCardBinding) dataBinding);
            case TYPE_TAG_NONE_BOX:
                return new TagNoneViewHolder((ItemTagNoneCardBinding) dataBinding);
            case TYPE_TAG_SECTION_BOX:
                return new TagSectionViewHolder((ItemTagSectionCardBinding) dataBinding);
            case TYPE_TAG_NONE_INNER_BOX:
                return new TagNoneInnerViewHolder((ItemTagNoneInnerCardBinding) dataBinding);
            case ITEM_MARKENGINE_CARD:
                return new MarkEngineViewHolder((ItemMarkengineCardBinding) dataBinding);
            case ITEM_SUGGEST_COVER:
                return new SuggestCoverViewHolder((ItemSuggestCoverBinding) dataBinding);
            case ITEM_SUGGEST_TAG:
                return new SuggestTagViewHolder((ItemSuggestTagBinding) dataBinding);
            case TYPE_COLLECT_GROUP:
                return new CollectGroupViewHolder((ItemCollectGroupCardBinding) dataBinding);
            case TYPE_COLLECT_GROUP_TITLE:
                return new CollectGroupTitleViewHolder((ItemCollectGroupTitleBinding) dataBinding);
            case TYPE_AISEARCH_TITLE:
                return new CollectAiTitleViewHolder((ItemAiTitleBinding) dataBinding);
            case ITEM_SEARCHENGINE_CARD:
                return new EngineViewHolder((ItemEngineCardBinding) dataBinding);
            case TYPE_LETTER_BOX:
                return new LetterViewHolder((ItemLetterCardBinding) dataBinding);
            case TYPE_ARTICLE_MARK:
                return new MarkViewHolder((ItemMarkCardBinding) dataBinding);
            case TYPE_COLLECT_CONTENT:
                return new CollectContentViewHolder((ItemCollectTypeCardBinding) dataBinding);
            case ITEM_HOME_CHILD_GROUP:
                return new HomeChildGroupViewHolder((ItemHomeChildGroupBinding) dataBinding);
        }
        // Reached for any layout view type that has no case here, so the caller gets null rather
        // than a holder.
        return null;
    }

    /**
     * Picks the view type from the model's runtime class. The tests run top to bottom and the
     * first match wins. So when one listed model class extends another, the subclass has to be
     * tested first, or its rows would take the parent's layout. For example, if
     * UrlActionItemViewModel were a subclass of UrlActionViewModel, the current order would send
     * it to ITEM_ACTION_URL_POPUP, while the reverse order would send it to ITEM_ACTION_URL.
     */
    @Override
    public int type(Vistable vistable) {
        // A null model fails every instanceof test and falls through to 0.
        if (vistable instanceof CollectAiTitleViewModel) {
            return TYPE_AISEARCH_TITLE;
        } else if (vistable instanceof CollectGroupTitleViewModel) {
            return TYPE_COLLECT_GROUP_TITLE;
        } else if (vistable instanceof CollectGroupViewModel) {
            return TYPE_COLLECT_GROUP;
        } else if (vistable instanceof UrlActionItemViewModel) {
            return ITEM_ACTION_URL_POPUP;
        } else if (vistable instanceof UrlActionViewModel) {
            return ITEM_ACTION_URL;
        } else if (vistable instanceof ActionItemSelViewModel) {
            return ITEM_ACTION_SEL;
        } else if (vistable instanceof ActionItemViewModel) {
            return ITEM_ACTION;
        } else if (vistable instanceof ClickableTextItem) {
            return ITEM_SUGGEST_TAG;
        } else if (vistable instanceof SuggestCoverViewModel) {
            return ITEM_SUGGEST_COVER;
        } else if (vistable instanceof TagNoneInnerViewModel) {
            return TYPE_TAG_NONE_INNER_BOX;
        } else if (vistable instanceof TagNoneViewModel) {
            return TYPE_TAG_NONE_BOX;
        } else if (vistable instanceof MarkEngineViewModel) {
            return ITEM_MARKENGINE_CARD;
        } else if (vistable instanceof TagSectionViewModel) {
            return TYPE_TAG_SECTION_BOX;
        } else if (vistable instanceof AisearchViewModel) {
            return TYPE_AISEARCH_BOX;
        } else if (vistable instanceof GroupViewModel) {
            return TYPE_GROUP_BOX;
        } else if (vistable instanceof TagViewModel) {
            return TYPE_TAG_BOX;
        } else if (vistable instanceof TagGroupViewModel) {
            return TYPE_TAG_GROUP_BOX;
        } else if (vistable instanceof EngineViewModel) {
            return ITEM_SEARCHENGINE_CARD;
        } else if (vistable instanceof LetterViewModel) {
            return TYPE_LETTER_BOX;
        } else if (vistable instanceof TagHeaderViewModel) {
            return TYPE_TAG_HEADER_BOX;
        } else if (vistable instanceof MarkViewModel) {
            return TYPE_ARTICLE_MARK;
        } else if (vistable instanceof CollectContentViewModel) {
            return TYPE_COLLECT_CONTENT;
        } else if (vistable instanceof HomeChildGroupViewModel) {
            return ITEM_HOME_CHILD_GROUP;
        }
        // 0 is never a valid resource ID, so it matches no constant here and marks the model as
        // unsupported by this factory.
        return 0;
    }
}
