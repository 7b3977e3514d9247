/*
 * Shows a popup where the user picks one saved AI-search condition set and hands that choice back
 * to the caller. The popup gets its list from the ConditionPicker: initViews asks it to load the
 * conditions, and tapping a row stores the item in selectedAisearch and enables the import button.
 * On import, the selection goes to the picker straight away when the current conditionBean is
 * empty, and only after a confirmation dialog when it is not. Each path that closes the popup goes
 * through dismissDelayed, which hides the soft keyboard first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.entity.Aisearch;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.AisearchConditionBean;

public class AisearchConditionDialog extends BasePopup implements Consts {

   public ConditionPicker picker;

   public AisearchConditionBean conditionBean;
   public TextView confirmButton2;
   public TextView clearButton;
   public RecyclerView conditionList;
   public Aisearch selectedAisearch;

   /**
    * The bean is only read on import, to decide whether the user must confirm first. The picker is
    * both the source of the list and the receiver of the chosen item.
    */
   public AisearchConditionDialog(Context context, AisearchConditionBean aisearchConditionBean, ConditionPicker conditionPicker) {
      super(context);
      showOptionalView = false;
      showContainer = true;
      this.conditionBean = aisearchConditionBean;
      this.picker = conditionPicker;

   }

   @Override
   public int getLayoutId() {
      return R.layout.aisearch_edit_dialog;
   }

   @Override
   public void dismissDelayed() {
      // The keyboard is hidden before the parent's dismissal runs, so it does not stay open over
      // the screen below.
      KeyboardUtils.hideSoftInput(popupView);
      super.dismissDelayed();
   }

   @Override
   public void bindClickListeners() {
      // This button closes the popup without reporting anything to the picker.
      confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dismissDelayed();
         }
      });
      confirmButton2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The import button is enabled only after a row is tapped, so selectedAisearch is set
            // by the time this runs.
            if (conditionBean.isEmpty()) {
               picker.onConditionPicked(selectedAisearch);
               dismissDelayed();
            } else {
               // Existing conditions would be replaced, so ask first
               DialogUtil.showConfirm(popupContext, true, getContext().getString(R.string.ai_search_dialog_update_confirm), null, new CancelCallback() {
                  @Override
                  public void cancel() {
                  }

                  @Override
                  public void confirm() {
                     picker.onConditionPicked(selectedAisearch);
                     dismissDelayed();
                  }
               });
            }

         }
      });
   }

   @Override
   public void initViews() {
      confirmButton2 = (TextView) findViewById(R.id.ai_search_condition_import);
      clearButton = (TextView) findViewById(R.id.ai_search_condition_clear);
      conditionList = (RecyclerView) findViewById(R.id.aisearch_condition_list);
      confirmButton2.setText(getContext().getResources().getString(R.string.ai_search_dialog_update));
      clearButton.setText(getContext().getResources().getString(R.string.ai_search_dialog_clear));
      // Import starts disabled so that it cannot send a null selection before the user has chosen
      // a row.
      confirmButton2.setEnabled(false);
      picker.loadConditions(new ConditionListCallback() {
         @Override
         public void onConditionsLoaded(final List<Aisearch> list) {
            // The handler reads from the same final list the adapter shows, so pos maps straight
            // to the tapped item.
            conditionList.setAdapter(new CoverSelectAdapter(list, popupContext, new ItemListener() {
               @Override
               public void onItemClick(View item, int pos) {
                  selectedAisearch = list.get(pos);
                  confirmButton2.setEnabled(true);
               }
            }));
         }
      });


   }


   /**
    * Implemented by the caller: loadConditions may deliver its list later through the callback,
    * and onConditionPicked receives the single chosen item.
    */
   public interface ConditionPicker {
      void onConditionPicked(Aisearch aisearchConditions);

      void loadConditions(ConditionListCallback callback);
   }

   public interface ConditionListCallback {
      void onConditionsLoaded(List<Aisearch> list);
   }
}
