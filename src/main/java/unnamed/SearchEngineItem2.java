/*
 * Wraps one SearchEngine as a recycler list item for data binding. The constructors store the
 * engine and the click listener, then bindFields copies the engine's values into ObservableFields,
 * which layouts can observe, and into plain raw fields read directly by code. The type method
 * hands this item back to a TypeFactory so the factory decides the view type. The getters only
 * return fields that bindFields filled, so they reflect the engine as of the last bind.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.databinding.ObservableField;

import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class SearchEngineItem2 implements Vistable {

	public ObservableField titleText = new ObservableField<>();
	public ObservableField descriptionText = new ObservableField<>();
	public ObservableField hasDescription = new ObservableField<>();
	public ObservableField homeUrl = new ObservableField<>();
	public ObservableField articleName = new ObservableField<>();
	public ObservableField coverUrl = new ObservableField<>();
	public ObservableField hasCover = new ObservableField<>();
	public ObservableField littleIcon = new ObservableField<>();
	public ObservableField isArchiving = new ObservableField<>();
	public ObservableField isStarTarget = new ObservableField<>();
	public ObservableField createTimeText = new ObservableField<>();
	public ObservableField status = new ObservableField<>();
	
	public VistableOnclickListener listener;
	public String extra;
	public SearchEngine engine;
	public String userEngineId;
	public String createTime;

	public int rawType;
	public long createTimeStamp;
	public long updateTimeStamp;
	public String rawTargetUrl;
	public String rawContent;
	public String rawArticleUrl;
	public String rawGroupId;
	public String rawGroupName;
	public String rawUpdateTime;

	/**
	 * When engine is null, binding is skipped, so every observable stays unset and the raw fields
	 * keep their defaults.
	 */
	public SearchEngineItem2(SearchEngine engine, VistableOnclickListener l) {
		super();
		this.engine = engine;
		this.listener = l;

		if (engine == null)
			return;

		this.bindFields();
	}

	/**
	 * Calls bindFields without a null check, so callers must pass a non-null engine here.
	 */
	public SearchEngineItem2(SearchEngine engine, String extra,
			VistableOnclickListener l) {
		super();
		this.engine = engine;
		this.extra = extra;
		listener = l;

		this.bindFields();
	}

	@Override
	public int type(TypeFactory typeFactory) {
		// Double dispatch: the factory's overload for this class decides the view type.
		return typeFactory.type(this);
	}

	// Copies the engine's values into the plain and bindable fields.
	public void bindFields() {
		SearchEngine engine = this.engine;

		userEngineId = engine.getUserSearchEngineID();
		titleText.set(engine.getDisplayTitle());

		String text = engine.getDescription();
		// Blank means null or whitespace only, so a description of "  " sets hasDescription to
		// false. In that case descriptionText is left as it was, not cleared.
		if (text == null || StringsKt.isBlank(text)) {
			hasDescription.set(false);
		} else {
			hasDescription.set(true);
			descriptionText.set(engine.getDescription());
		}

		rawTargetUrl = engine.getTargetURL();
		homeUrl.set(engine.getHomeURL());
		rawContent = engine.getContent();
		articleName.set(engine.getArticleName());
		
		text = engine.getCover();
		// Uses the same blank rule as the description, and only a non-blank cover is passed
		// through ImageUrlHelper.resolve into coverUrl.
		if (text == null || StringsKt.isBlank(text)) {
			hasCover.set(false);
		} else {
			hasCover.set(true);
			coverUrl.set(ImageUrlHelper.resolve(engine.getCover()));
		}

		rawType = engine.getType();
		rawArticleUrl = engine.getArticleURL();
		littleIcon.set(engine.getLittleIcon());
		isArchiving.set(engine.isArchiving());
		isStarTarget.set(engine.isStarTarget());
		rawGroupId = engine.getGroupId();
		rawGroupName = engine.getGroupName();
		createTime = engine.getCreateTime();
		rawUpdateTime = engine.getUpdateTime();
		createTimeStamp = engine.getCreateTimeStamp();
		updateTimeStamp = engine.getUpdateTimeStamp();
		// The display text comes from the numeric timestamp, not from the createTime string stored
		// above.
		createTimeText.set(TimeFormatter.format(engine.getCreateTimeStamp()));
		this.status.set(engine.getStatus());
	}

	public final ObservableField getTitleText() {
	   return titleText;
	}
	
	public final String getTargetUrl() {
	   return rawTargetUrl;
	}
	
	public final ObservableField getHasDescription() {
	   return hasDescription;
	}
	
	public final ObservableField getLittleIcon() {
	   return littleIcon;
	}
	
	public final String getExtra() {
	   return extra;
	}
	
	public final ObservableField getDescriptionText() {
	   return descriptionText;
	}
	
	/**
	 * Returns the engine's own raw type, not the recycler view type from type().
	 */
	public final int getType() {
	   return rawType;
	}
	
	public final SearchEngine getEngine() {
	   return engine;
	}
	
	public final ObservableField getArticleName() {
		return articleName;
	}

}
