/*
 * Supplies the rows of a home-screen widget's search-engine list through the RemoteViewsFactory
 * contract. The widget id is read lazily from the launching intent, and it also selects the
 * per-widget cache that sets row padding. onDataSetChanged refills the engine list from a shared
 * map keyed by that id and then removes the entry, and getCount, getItemId and getViewAt read the
 * refilled list. Each row shows a title, an icon and a tint, and carries its engine id for clicks.
 */
package pro.caldedex.androidapp.widget.engine;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.caldedex.data.entity.SearchEngine;

import java.util.ArrayList;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.EngineListWidgetCache;

import unnamed.Dimens;
import unnamed.SearchEngineHelper;
import unnamed.UrlIconUtils;

public final class EngineWidgetProvider implements RemoteViewsService.RemoteViewsFactory {

    public final String tag;
    public final Lazy widgetIdLazy;
    public final Lazy cacheLazy;
    public final ArrayList engines;
    public final Context context;
    public final Intent intent;

    @Override
    public int getCount() {
        // Caps the widget at ten rows: with 14 engines only the first 10 are shown.
        return Math.min(this.engines.size(), 10);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the engine's hashCode; positions outside the list give 0.
        return position >= 0 && position < this.engines.size() ? ((SearchEngine) this.engines.get(position)).hashCode() : 0;
    }

    @Override
    public RemoteViews getLoadingView() {
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.remote_engine_item);
        views.setTextViewText(R.id.remote_engine_title, "loading...");
        return views;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        SearchEngine engine = position >= 0 && position < this.engines.size()
                ? (SearchEngine) this.engines.get(position) : null;
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.remote_engine_item);
        // The left padding is 0 when the cached view type is 1 and 16dp otherwise, while the right
        // padding is always 16dp; the first call here loads the cache.
        views.setViewPadding(R.id.windo_root, getCache().getViewType() == 1 ? 0 : Dimens.dpToPx(Integer.valueOf(16)), 0, Dimens.dpToPx(16), 0);
        // A position past the list yields a row with the layout's defaults and no click intent.
        if (engine != null) {
            views.setTextViewText(R.id.remote_engine_title, engine.getTitle());
            views.setImageViewResource(R.id.remote_engine_icon, SearchEngineHelper.getArticleKey(engine));
            views.setInt(R.id.remote_engine_icon, "setColorFilter", UrlIconUtils.getTintColor(this.context, engine.getType(), engine.getArticleName()));
            Intent bundleIntent = new Intent();
            Bundle bundle = new Bundle();
            // This extra is merged into the widget's click template when the row is tapped.
            bundle.putString("engineID", engine.getUserSearchEngineID());
            bundleIntent.putExtras(bundle);
            views.setOnClickFillInIntent(R.id.windo_root, bundleIntent);
        }
        return views;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        this.engines.clear();
        ArrayList target = this.engines;
        EngineWidgetData.Companion data = EngineWidgetData.Companion;
        ArrayList cachedList = (ArrayList) data.getEngineMap().get(getWidgetId());
        // A widget with no map entry gets an empty list, so it shows no rows.
        target.addAll(cachedList == null ? new ArrayList() : cachedList);
        // the handed-over list is consumed once read
        data.getEngineMap().remove(Integer.valueOf(getWidgetId()));
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Falls back to 0 when the intent has no "appWidgetId" extra.
     */
    public final int getWidgetId() {
        return ((Number) widgetIdLazy.getValue()).intValue();
    }

    public final EngineListWidgetCache getCache() {
        return (EngineListWidgetCache) cacheLazy.getValue();
    }

    public EngineWidgetProvider(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.tag = "EngineListViewsFactory";
        // Both lazies capture this, so they are only resolved on first use, after construction has
        // finished.
        this.widgetIdLazy = LazyKt.lazy(() -> getAppWidgetId(this));
        this.cacheLazy = LazyKt.lazy(() -> loadCache(this));
        this.engines = new ArrayList();
    }

    public static final int getAppWidgetId(EngineWidgetProvider provider) {
        return provider.intent.getIntExtra("appWidgetId", 0);
    }

    public static final EngineListWidgetCache loadCache(EngineWidgetProvider provider) {
        return EngineListWidgetCache.Companion.getByWidgetId(provider.getWidgetId());
    }
}
