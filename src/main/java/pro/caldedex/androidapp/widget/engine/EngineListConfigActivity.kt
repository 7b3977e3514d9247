/*
 * Configures one app widget's list. The activity reads the widget id from the launching intent,
 * loads that widget's EngineListWidgetCache, and lets the user change the cache's type, tag, group
 * and newButtonAction through popups. Each popup callback writes into the shared cache and then
 * calls refreshViews, so the labels follow the edit. finish() fixes inconsistent type, tag and
 * group combinations, saves the cache under the widget id, redraws that widget and returns the id
 * as the activity result.
 */
package pro.caldedex.androidapp.widget.engine

import android.animation.LayoutTransition
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.Tag
import dagger.hilt.android.internal.managers.ActivityComponentManager
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Consts
import pro.caldedex.androidapp.data.EngineListWidgetCache
import pro.caldedex.androidapp.data.WidgetCacheBean
import pro.caldedex.androidapp.databinding.ActivityEngineListWidgetConfigBinding
import pro.caldedex.androidapp.view.CommonAction
import unnamed.ActionPopup
import pro.caldedex.androidapp.common.CaldedexStateActivity
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.TagMovePopup
import unnamed.ComponentProvider
import unnamed.booleanToVisibility
import unnamed.getAppString
import pro.caldedex.androidapp.utils.dimWindow

class EngineListConfigActivity : CaldedexStateActivity(), ComponentProvider {

	// The folder picker's CardMoveFragment is a Hilt fragment: this screen hands it the app component.
	private val componentManager by lazy { ActivityComponentManager(this) }

	override fun generatedComponent(): Any = componentManager.generatedComponent()

	/**
	 * These are held as Lazy objects rather than delegates, so the getters and companion helpers
	 * read them through .value. Nothing is built until first use.
	 */
	private val binding = lazy { inflateBinding(this) }
	private val widgetId = lazy { readWidgetId(this) }
	private val cache = lazy { createCache(this) }

	/**
	 * These let findViewById hand out the pager of the tag or group popup opened last. Each is
	 * replaced when a new popup is shown and is never cleared.
	 */
	private var tagDialog: TagMovePopup? = null
	private var groupDialog: GroupPickerDialog? = null

	companion object {
		private fun inflateBinding(activity: EngineListConfigActivity) =
			ActivityEngineListWidgetConfigBinding.inflate(activity.layoutInflater)

		/**
		 * Falls back to INVALID_APPWIDGET_ID when the intent or its extras are missing, as well as
		 * when the key is absent.
		 */
		private fun readWidgetId(activity: EngineListConfigActivity): Int {
			return activity.intent?.extras?.getInt(
				AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
			) ?: AppWidgetManager.INVALID_APPWIDGET_ID
		}

		/**
		 * Reading the widget id here forces the widgetId lazy first, so the cache belongs to the
		 * widget named in the launching intent.
		 */
		private fun createCache(activity: EngineListConfigActivity): EngineListWidgetCache {
			return EngineListWidgetCache.getByWidgetId(activity.getWidgetId())
		}

		private fun onTypeClick(activity: EngineListConfigActivity, v: View) {
			activity.showTypeDialog()
		}

		private fun onContentClick(activity: EngineListConfigActivity, v: View) {
			activity.showContentDialog()
		}

		private fun onViewTypeClick(activity: EngineListConfigActivity, v: View) {
			activity.showViewTypeDialog()
		}

		private fun onCloseClick(activity: EngineListConfigActivity, v: View) {
			activity.finish()
		}

		private fun ignoreClick(@Suppress("UNUSED_PARAMETER") v: View) {}

		private fun handleTagSelected(activity: EngineListConfigActivity, tag: Tag) {
			activity.cache.value.tag = tag
			activity.refreshViews()
		}

		/**
		 * Stores the chosen row's data as newButtonAction. Every CommonAction built in this
		 * activity carries Int data, so the cast holds for these popups.
		 */
		private fun handleNewButtonAction(activity: EngineListConfigActivity, action: CommonAction) {
			activity.cache.value.newButtonAction = action.data as Int
			activity.refreshViews()
		}

		private fun handleTypeSelected(activity: EngineListConfigActivity, action: CommonAction) {
			activity.cache.value.type = action.data as Int
			activity.refreshViews()
		}

		/**
		 * Used by the type popup. Switching type drops both tag and group, so if the new type
		 * needs a tag or group, one must then be picked through the content popup, or finish()
		 * falls back to the inbox type.
		 */
		private fun handleTypeReset(activity: EngineListConfigActivity, action: CommonAction) {
			activity.cache.value.type = action.data as Int
			activity.cache.value.tag = null
			activity.cache.value.group = null
			activity.refreshViews()
		}
	}

	private fun getBinding() = binding.value

	private fun getWidgetId() = widgetId.value

	private fun getCache() = cache.value

	override fun getRootView(): View = getBinding().root

	override fun getLayoutId(): Int = 0

	override val windowBackground: Int
		get() = R.color.transparent_lo

	override fun activityAnimationClose() {
		overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, pro.caldedex.androidapp.R.anim.anim_bottom_out)
	}

	override fun activityAnimationOpen() {
		overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_bottom_in, pro.caldedex.androidapp.R.anim.anim_normal)
		dimWindow(0.3f)
	}

	override fun invalidate() {}

	override fun initData(savedInstanceState: Bundle?) {}

	override fun loadData() {
		refreshViews()
	}

	override fun initView() {
		// viewType is read only once here. Later edits change texts through refreshViews but never
		// these visibilities.
		val showContent = getCache().viewType != 0

		getBinding().contentLayout.visibility = booleanToVisibility(showContent)

		getBinding().emptyTitle.visibility = booleanToVisibility(!showContent)

		// Animates size changes of the title row as its texts change length.
		getBinding().titleLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
		// Giving the title row a listener makes it clickable, so taps on it are consumed and do
		// nothing.
		getBinding().titleLayout.setOnClickListener { ignoreClick(it) }
		getBinding().startText.setOnClickListener { onCloseClick(this, it) }
		getBinding().primaryText.setOnClickListener { onTypeClick(this, it) }
		getBinding().nameText.setOnClickListener { onContentClick(this, it) }
		getBinding().endText.setOnClickListener { onViewTypeClick(this, it) }
	}

	override fun finish() {
		// Example: the group type with a group chosen but a tag still set trips the third test and
		// is reset. The tag type with a tag set and no group passes all four tests and is kept.
		val widgetCache = getCache()
		// Type 6 selects by tag, type 7 by group; fall back to type 1 when the selection is inconsistent
		if (widgetCache.type == Consts.HOME_DATA_TYPE_TAG && widgetCache.tag == null ||
			widgetCache.type == Consts.HOME_DATA_TYPE_GROUP && widgetCache.group == null ||
			widgetCache.type != Consts.HOME_DATA_TYPE_TAG && widgetCache.tag != null ||
			widgetCache.type != Consts.HOME_DATA_TYPE_GROUP && widgetCache.group != null
		) {
			// Tag and group are cleared together with the reset, so the saved state is the inbox type with
			// neither set.
			widgetCache.type = Consts.HOME_DATA_TYPE_INBOX
			widgetCache.tag = null
			widgetCache.group = null
		}

		// 存储缓存
		WidgetCacheBean.save(getWidgetId(), getCache())

		// 刷新组件
		EngineWidgetProvider.updateWidgets(
			this, AppWidgetManager.getInstance(this),
			intArrayOf(getWidgetId()), getCache().viewType
		)

		// A widget host keeps a newly configured widget only when the configuration activity
		// returns RESULT_OK with the widget id, so the result is set before super.finish().
		val resultValue = Intent()
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getWidgetId())
		setResult(RESULT_OK, resultValue)

		super.finish()
	}

	private fun showContentDialog() {
		val cache = getCache()
		// The popup depends on the current type: a tag picker for the tag type and a group picker
		// for the group type. Otherwise it shows a list whose choice replaces the type itself
		// through handleTypeSelected, without clearing tag or group.
		when (cache.type) {
			Consts.HOME_DATA_TYPE_TAG -> TagMovePopup(
				this, 2, ArrayList()
			) {
				handleTagSelected(this, it)
			}.also { tagDialog = it }.showDefault()

			Consts.HOME_DATA_TYPE_GROUP -> GroupPickerDialog(
				mContext, getAppString(R.string.engine_list_config_activity_text), cache.group?.groupId ?: "",
				object : GroupSelectionListener {
					override fun onGroupNameInput(name: String) {}

					override fun onGroupSelected(bean: GroupBean?) {
						// A null bean is stored as is. If the type is still the group type,
						// finish() then resets it.
						getCache().group = bean
						refreshViews()
					}
				}
			).also { groupDialog = it }.showDefault()

			else -> ActionPopup(
				this, getBinding().subtitle.text.toString(), arrayListOf(
					CommonAction(getAppString(R.string.group_name), data = 1),
					CommonAction(getAppString(R.string.engine_list_config_activity_text_4), data = 2),
					CommonAction(getAppString(R.string.engine_list_config_activity_text_6), data = 3),
					CommonAction(getAppString(R.string.engine_list_config_activity_text_7), data = 4)
				)
			) {
				handleTypeSelected(this, it)
			}.showDefault()
		}
	}

	private fun showViewTypeDialog() {
		// The rows carry data 0, 1 and 2, which handleNewButtonAction writes to newButtonAction.
		// endText then shows the cache's button title for it.
		ActionPopup(
			this, getBinding().subtitle.text.toString(), arrayListOf(
				CommonAction(getAppString(R.string.engine_list_config_activity_text_2), data = 0),
				CommonAction(getAppString(R.string.engine_list_config_activity_text_9), data = 1),
				CommonAction(getAppString(R.string.engine_list_config_activity_text_8), data = 2)
			)
		) {
			handleNewButtonAction(this, it)
		}.showDefault()
	}

	private fun showTypeDialog() {
		// Selection marks come from the stored tag and group, not from type. With neither set,
		// only the first row is marked; with both set, the group and tag rows are both marked.
		val types = arrayListOf(
			CommonAction(
				getAppString(R.string.engine_list_config_activity_text_3),
				selected = getCache().tag == null && getCache().group == null,
				data = 2
			),
			CommonAction(
				getAppString(R.string.add_quick_note_popup_group_popup),
				selected = getCache().group != null,
				data = 7
			),
			CommonAction(
				getAppString(R.string.engine_list_config_activity_text_5),
				selected = getCache().tag != null,
				data = 6
			)
		)
		ActionPopup(this, getBinding().hintText.text.toString(), types) {
			handleTypeReset(this, it)
		}.showDefault()
	}

	private fun refreshViews() {
		// Any type other than tag or group, including values written by the content popup's list,
		// gets the same default label.
		getBinding().primaryText.text = getAppString(
			when (getCache().type) {
				Consts.HOME_DATA_TYPE_TAG -> R.string.engine_list_config_activity_text_5
				Consts.HOME_DATA_TYPE_GROUP -> R.string.add_quick_note_popup_group_popup
				else -> R.string.engine_list_config_activity_text_3
			}
		)
		// Copies primaryText, so it must be assigned after primaryText.
		getBinding().secondaryText.text = getBinding().primaryText.text
		getBinding().nameText.text = getCache().getHeaderTitle()
		getBinding().endText.text = getCache().getButtonTitle()
	}

	@Suppress("UNCHECKED_CAST")
	override fun <T : View?> findViewById(id: Int): T {
		if (id == R.id.editPage) {
			tagDialog?.let {
				return it.getViewPager() as T
			}
		}
		if (id == R.id.groupPage) {
			groupDialog?.let {
				return it.getViewPager() as T
			}
		}
		return super.findViewById(id)
	}
}
