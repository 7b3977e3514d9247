/*
 * Shows one search-engine entry in a history list through its data-binding layout, filling in the
 * title and passing the avatar view to analytics. A click on the row reloads the engine by its
 * user engine id on a background scheduler. The result is delivered on the main thread through
 * deliverResult and openEngineCallback to openEngine, which logs it and navigates to the engine.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.BindingViewHolder;
import com.caldedex.framework.recycler.MultiTypeAdapter;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.databinding.ItemHistorySearchEngineBinding;

public final class SearchEngineViewHolder extends BindingViewHolder {
   public SearchEngineViewHolder(ItemHistorySearchEngineBinding binding) {
      super(binding);
   }

   public static final void deliverResult(ResultCallback callback, Object value) {
      callback.invoke(value);
   }

   public static final Unit openEngine(Context context, SearchEngine engine) {
      NavigationHelper navigator = NavigationHelper.INSTANCE;
      // Logging runs before navigation, so the open is recorded even if navigation does not
      // complete.
      EngineLog.logOpen(context);
      EngineLog.logEngine(engine);
      // the mask 252 leaves the trailing parameters at their default values
      NavigationHelper.openSearchEngine$default(navigator, context, engine, null, 0, false, null, null, 0, 252, null);
      return Unit.INSTANCE;
   }

   public static final void onContainerClick(SearchEngineItem item, Context context, View view) {
      DataManager dataManager = DataManagerProvider.INSTANCE.getDataManager();
      SearchEngine engine = item.getEngine();
      // This logs the bound item's engine, and openEngine logs the reloaded engine again once it
      // arrives.
      EngineLog.logEngine(engine);
      // reload the engine in the background and open it on the main thread
      SearchEngineStream stream = dataManager.getSearchEngineById(engine.getUserSearchEngineID())
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread());
      // The loaded value is cast to SearchEngine, so the stream must emit that type.
      ResultCallback callback = loaded -> openEngineCallback(context, (SearchEngine) loaded);
      stream.subscribe(value -> deliverResult(callback, value));
   }

   public static Unit openEngineCallback(Context context, SearchEngine engine) {
      return openEngine(context, engine);
   }

   @Override
   public void bindViewData(Vistable item, int position, Context context, MultiTypeAdapter adapter) {
      // The adapter must route only SearchEngineItem entries to this holder, or the cast throws.
      this.bindSearchEngine((SearchEngineItem)item, position, context, adapter);
   }

   public void bindSearchEngine(
      final SearchEngineItem item, int position, Context context, MultiTypeAdapter adapter
   ) {
      ((ItemHistorySearchEngineBinding)this.binding).setItem(item);
      TextView titleView = ((ItemHistorySearchEngineBinding)this.binding).title;
      SearchEngine engine;
      String title;
      // A null item or engine leaves the title null, so the TextView is set to null text.
      if (item != null && (engine = item.getEngine()) != null) {
         title = engine.getTitle();
      } else {
         title = null;
      }
      titleView.setText(title);
      ImageView avatarView = ((ItemHistorySearchEngineBinding)this.binding).avatar;
      EngineLog.logBind(item);
      // Analytics gets the avatar view, the user engine id and the label's current value cast to
      // String.
      Analytics.track(avatarView, item.getUserEngineId(), (String)item.getLabel().get());
      ((ItemHistorySearchEngineBinding)this.binding).container
            .setOnClickListener(view -> onContainerClick(item, context, view));
   }
}
