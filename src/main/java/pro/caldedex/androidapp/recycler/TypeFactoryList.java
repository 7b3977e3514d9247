/*
 * Does the same job as the search factory for reader and action lists: type() maps one of four
 * view model classes to its layout resource id, and createViewHolder() inflates that layout and
 * wraps the binding in the matching holder. The id returned by type() is the only link between the
 * two calls. A new item kind therefore needs both a new instanceof check and a new case that use
 * the same constant.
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
import pro.caldedex.androidapp.databinding.ItemActionPopupBinding;
import pro.caldedex.androidapp.databinding.ItemActionReaderBinding;
import pro.caldedex.androidapp.databinding.ItemReaderMarkCardBinding;
import pro.caldedex.androidapp.databinding.ItemWebviewFontBinding;
import pro.caldedex.androidapp.recycler.viewholder.ActionItemPopupViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.ActionItemReaderViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.FontViewHolder;
import pro.caldedex.androidapp.recycler.viewholder.MarkReaderViewHolder;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemPopupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemReaderViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.FontViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

public class TypeFactoryList implements TypeFactory {

    public static final int TYPE_WEBVIEW_FONT = R.layout.item_webview_font;
    public static final int ITEM_ACTION_POPUP = R.layout.item_action_popup;
    public static final int ITEM_ACTION_READER = R.layout.item_action_reader;
    public static final int TYPE_READER_MARK = R.layout.item_reader_mark_card;

    /**
     * The first matching check wins; any other Vistable gets 0, which matches no case below.
     */
    @Override
    public int type(Vistable vistable) {
        if (vistable instanceof ActionItemPopupViewModel) return ITEM_ACTION_POPUP;
        if (vistable instanceof ActionItemReaderViewModel) return ITEM_ACTION_READER;
        if (vistable instanceof FontViewModel) return TYPE_WEBVIEW_FONT;
        if (vistable instanceof MarkViewModel) return TYPE_READER_MARK;
        return 0;
    }

    /**
     * type is both the layout that is inflated and the switch key; itemView is read only for its
     * Context.
     */
    @Override
    public BindingViewHolder createViewHolder(int type, View itemView, ViewGroup parent) {
        Context context = itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (null == context) return null;
        // The view is inflated without attaching, so parent only supplies layout params. Each case
        // casts to the binding generated for the layout that type names.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, type, parent, false);
        switch (type) {
            case ITEM_ACTION_POPUP: {
                return new ActionItemPopupViewHolder((ItemActionPopupBinding) binding);
            }
            case ITEM_ACTION_READER: {
                return new ActionItemReaderViewHolder((ItemActionReaderBinding) binding);
            }
            case TYPE_WEBVIEW_FONT: {
                return new FontViewHolder((ItemWebviewFontBinding) binding);
            }
            case TYPE_READER_MARK: {
                return new MarkReaderViewHolder((ItemReaderMarkCardBinding) binding);
            }
            // An unknown type, including the 0 from type(), gives no holder.
            default: {
                return null;
            }
        }
    }
}
