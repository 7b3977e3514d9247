package pro.caldedex.androidapp.ui.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.DataUtils;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.ClipboardUtils;
import pro.caldedex.androidapp.utils.ResourceUtils;
import unnamed.ToastUtils;

/**
 * Action sheet for one item, with archive (hide), delete and share buttons. Share is handled here.
 * Archive and delete clicks go to itemListener.
 */
public class SlideMoreActionPopup extends CaldedexBaseModalCard
        implements View.OnClickListener {

    public TextView titleView;
    public View hideButton;
    public View moveButton;
    public View shareButton;

    public String title;
    public String itemId;
    /**
     * Values 1 to 5 pick the share link path segment. Values 1 and 3 also remove the archive button.
     */
    public int actionType;
    public View.OnClickListener itemListener;

    public SlideMoreActionPopup(Context context,
                                int type,
                                String t,
                                String id,
                                View.OnClickListener l) {
        super(context);
        itemListener = l;
        title = t;
        itemId = id;
        actionType = type;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Copies the share link of the item to the clipboard and shows a tip.
     */
    public final void shareItem() {
        String shartUrlSrc;
        String shareUrlString;
        // Each known type fills the share_link pattern with its segment, and itemId is appended.
        // For example, type 3 formats the pattern with "tag" and then adds the id.
        switch (actionType) {
            case 1:
                // smart folder
                shartUrlSrc = ResourceUtils.getString(R.string.share_link);
                shareUrlString = String.format(shartUrlSrc, "smartfolder");
                break;
            case 2:
                // folder
                shartUrlSrc = ResourceUtils.getString(R.string.share_link);
                shareUrlString = String.format(shartUrlSrc, "folder");
                break;
            case 3:
                // tag
                shartUrlSrc = ResourceUtils.getString(R.string.share_link);
                shareUrlString = String.format(shartUrlSrc, "tag");
                break;
            case 4:
                // card
                shartUrlSrc = ResourceUtils.getString(R.string.share_link);
                shareUrlString = String.format(shartUrlSrc, "card");
                break;
            case 5:
                // highlight
                shartUrlSrc = ResourceUtils.getString(R.string.share_link);
                shareUrlString = String.format(shartUrlSrc, "highlight");
                break;
            default:
                // For any other type, the copied text is only itemId.
                shareUrlString = "";
                break;
        }

        String shareUrl = shareUrlString + itemId;
        DataUtils.copyContent(getContext(), shareUrl);
        // The popup's context must be an Activity, or this cast fails.
        ToastUtils.showToast((Activity) getContext(), R.string.text_copy_tip);
    }

    @Override
    public void onClick(final View v) {
        // Every click dismisses the card first, before sharing or forwarding.
        hideKeyboardAndDismiss();
        if (v.getId() == R.id.share_item) {
            shareItem();
            // Share clicks stop here and never reach itemListener.
            return;
        }

        // itemListener may be null. Archive and delete clicks then only dismiss the card.
        if (itemListener != null) {
            itemListener.onClick(v);
        }
    }


    @Override
    public void bindClickListeners() {
        super.bindClickListeners();

        hideButton.setOnClickListener(this);
        moveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // Archive and delete carry the ids that the host's handler (CollectFragment) checks.
        hideButton = findViewById(R.id.lytArchive);
        moveButton = findViewById(R.id.lytDelete);
        shareButton = findViewById(R.id.share_item);

        titleView.setText(title);
        // Types 1 and 3 (smart folder and tag) offer no archive action.
        if (actionType == 1 || actionType == 3) {
            hideButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_modal_slide_more_action;
    }
}
