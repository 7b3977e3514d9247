/*
 * A modal card that edits a FilterTimeBean in place: the sort field and direction, a match type, a
 * mark type and a search-article switch. initContent looks up the views, hides or shows row groups
 * by dataType, draws the current bean state and then attaches listeners. Each tap changes the
 * bean, and onSortOptionClick redraws the rows from it and passes the tapped view to listener; the
 * switch path instead passes its view and dismisses the card. The caller's bean object is changed
 * directly, so the caller sees the new values as soon as a tap is handled.
 */
package pro.caldedex.androidapp.ui.home

import pro.caldedex.androidapp.utils.ResourceUtils
import android.content.Context
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterTimeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.UserProUtils

/**
 * bean is a public var, but assigning a new one redraws nothing; resetSortViews, updateMarkViews
 * and updateMatchViews must be called to show it.
 */
class FilterTimeCard(
    context: Context,
    private val dataType: Int,
    var bean: FilterTimeBean
) : CaldedexBaseModalCard(context), View.OnClickListener {

    /**
     * Both lazy views are first resolved inside resetSortViews, which initContent calls, rather
     * than at construction.
     */
    val sortByUpdateTimeGroup: View by lazy { findViewById<View>(R.id.home_time_sort_update_time_g1) }

    val sortByUpdateTimeValue: TextView by lazy { findViewById<TextView>(R.id.home_time_sort_update_time_value) }

    /**
     * These lateinit views are set only in initContent; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvSortValue1: TextView
    lateinit var tvSortValue2: TextView
    lateinit var tvSortValue3: TextView

    lateinit var tvMatchAny: TextView
    lateinit var tvMatchTitleDesc: TextView
    lateinit var tvMatchSite: TextView

    lateinit var tvMarkMatchAny: TextView
    lateinit var tvMarkMatchText: TextView
    lateinit var tvMarkMatchNote: TextView

    lateinit var switchButton: Switch

    init {
        showSeparator = true
        showBody = false
    }

    override fun getLayoutId(): Int = R.layout.home_filter_time_card

    override fun initContent() {
        tvSortValue1 = findViewById(R.id.home_time_sort_1_value)
        tvSortValue2 = findViewById(R.id.home_time_sort_2_value)
        tvSortValue3 = findViewById(R.id.home_time_sort_3_value)

        tvMatchAny = findViewById(R.id.home_time_match_any)
        tvMatchTitleDesc = findViewById(R.id.home_time_match_title_desc)
        tvMatchSite = findViewById(R.id.home_time_match_site)

        tvMarkMatchAny = findViewById(R.id.home_time_mark_match_any)
        tvMarkMatchText = findViewById(R.id.home_time_mark_match_text)
        tvMarkMatchNote = findViewById(R.id.home_time_mark_match_note)

        switchButton = findViewById(R.id.home_time_mark_switch_button)

        // For dataType 9, the second sort row and the match and mark groups are hidden. Type 16
        // hides the same sort and match rows but shows the mark group and draws its selection.
        if (dataType == 9) {
            findViewById<View>(R.id.home_time_sort_2_g).visibility = View.GONE
            findViewById<View>(R.id.home_time_match_g).visibility = View.GONE
            findViewById<View>(R.id.home_time_match_divider).visibility = View.GONE
            findViewById<View>(R.id.home_time_mark_g).visibility = View.GONE
        }
        if (dataType == 16) {
            findViewById<View>(R.id.home_time_sort_2_g).visibility = View.GONE
            findViewById<View>(R.id.home_time_match_g).visibility = View.GONE
            findViewById<View>(R.id.home_time_match_divider).visibility = View.GONE
            findViewById<View>(R.id.home_time_mark_g).visibility = View.VISIBLE
            updateMarkViews()
        }
        // Types 12 to 15 show the match group and the split line. updateMatchViews may hide the
        // split again right away when isSearchArticle is true. These branches leave the mark
        // group's visibility as the layout sets it.
        if (dataType == 12
            || dataType == 13
            || dataType == 14
            || dataType == 15
        ) {
            findViewById<View>(R.id.home_time_match_g).visibility = View.VISIBLE
            findViewById<View>(R.id.home_time_search_split).visibility = View.VISIBLE
            updateMatchViews()
        }

        // The sort rows are drawn for every dataType, whichever groups the branches above hid.
        resetSortViews()

        findViewById<View>(R.id.home_time_sort_1_g).setOnClickListener(this)
        findViewById<View>(R.id.home_time_sort_2_g).setOnClickListener(this)
        findViewById<View>(R.id.home_time_sort_3_g).setOnClickListener(this)
        tvMatchAny.setOnClickListener(this)
        tvMatchTitleDesc.setOnClickListener(this)
        tvMatchSite.setOnClickListener(this)
        tvMarkMatchAny.setOnClickListener(this)
        tvMarkMatchText.setOnClickListener(this)
        tvMarkMatchNote.setOnClickListener(this)
        // Turning the switch on first goes through UserProUtils.exceedPro; when that returns true,
        // the bean is left unchanged and nothing is dispatched. Its lambda sets the switch back
        // off, which fires this listener again with isChecked false.
        switchButton.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked && UserProUtils.exceedPro(context, context.getString(R.string.home_setting_search_confirmation)) {
                switchButton.isChecked = false
            }) return@setOnCheckedChangeListener

            // If listener is null, the bean still changes, but the card stays open and the match
            // rows are not redrawn.
            bean.isSearchArticle = isChecked
            listener?.run {
                onClick(buttonView)
                dismiss()
            }
        }

        // The update-time row is handled here rather than in onClick, with the same rule as the
        // other sort rows and timeType 4. For example, with timeType 4 and isAesSort false, a tap
        // sets isAesSort true, and the row then shows home_sort_asc.
        sortByUpdateTimeGroup.setOnClickListener {
            if (bean.timeType == 4) {
                bean.isAesSort = !bean.isAesSort
            } else {
                bean.updateTimeBean(4)
            }
            onSortOptionClick(sortByUpdateTimeGroup)
        }
    }

    /**
     * initContent calls this before the switch listener is attached, so the first sync does not
     * trigger it. Later calls write the value the listener already stored in the bean.
     */
    fun updateMatchViews() {
        switchButton.isChecked = bean.isSearchArticle
        // When search-article is on, the match options and split line are hidden; when it is off,
        // both are shown.
        if (bean.isSearchArticle) {
            findViewById<View>(R.id.home_time_search_split).visibility = View.GONE
            findViewById<View>(R.id.home_time_match_options).visibility = View.GONE
        } else {
            findViewById<View>(R.id.home_time_search_split).visibility = View.VISIBLE
            findViewById<View>(R.id.home_time_match_options).visibility = View.VISIBLE
        }
        // All three options are cleared before one is selected. A matchType outside 0 to 2 leaves
        // none selected.
        tvMatchAny.isSelected = false
        tvMatchTitleDesc.isSelected = false
        tvMatchSite.isSelected = false
        when (bean.matchType) {
            0 -> tvMatchAny.isSelected = true
            1 -> tvMatchTitleDesc.isSelected = true
            2 -> tvMatchSite.isSelected = true
        }
    }

    fun updateMarkViews() {
        // This follows the same clear-then-select rule for markType: 0 selects the any option, 1
        // the text option and 2 the note option. Any other value leaves none selected.
        tvMarkMatchAny.isSelected = false
        tvMarkMatchText.isSelected = false
        tvMarkMatchNote.isSelected = false
        when (bean.markType) {
            0 -> tvMarkMatchAny.isSelected = true
            1 -> tvMarkMatchText.isSelected = true
            2 -> tvMarkMatchNote.isSelected = true
        }
    }

    /**
     * Every click, including match and mark options, goes through here. The sort and mark rows
     * are redrawn, and the match row in the types that show it.
     */
    fun onSortOptionClick(v: View) {
        resetSortViews()
        updateMarkViews()
        if (dataType == 12 || dataType == 13 || dataType == 14 || dataType == 15) {
            updateMatchViews()
        }
        // listener receives only the tapped view; the new state is read from bean.
        listener?.onClick(v)
    }

    /**
     * Rows 1 and 4 use the home_sort asc/desc strings, and rows 2 and 3 share the home_sort_2
     * strings.
     */
    fun resetSortViews() {
        findViewById<View>(R.id.home_time_sort_1_icon).isSelected = false
        findViewById<View>(R.id.home_time_sort_1_title).isSelected = false
        tvSortValue1.visibility = View.GONE
        findViewById<View>(R.id.home_time_sort_update_time_title).isSelected = false
        findViewById<View>(R.id.home_time_sort_update_time_icon).isSelected = false
        sortByUpdateTimeValue.visibility = View.GONE
        findViewById<View>(R.id.home_time_sort_2_icon).isSelected = false
        findViewById<View>(R.id.home_time_sort_2_title).isSelected = false
        tvSortValue2.visibility = View.GONE
        findViewById<View>(R.id.home_time_sort_3_icon).isSelected = false
        findViewById<View>(R.id.home_time_sort_3_title).isSelected = false
        tvSortValue3.visibility = View.GONE

        // Only the row matching timeType gets a selected icon and title and a visible direction
        // label. A timeType outside 1 to 4 leaves every sort row plain.
        when (bean.timeType) {
            1 -> {
                findViewById<View>(R.id.home_time_sort_1_icon).isSelected = true
                findViewById<View>(R.id.home_time_sort_1_title).isSelected = true
                tvSortValue1.visibility = View.VISIBLE
                tvSortValue1.text = if (bean.isAesSort) ResourceUtils.getString(R.string.home_sort_asc) else ResourceUtils.getString(R.string.home_sort_desc)
            }

            2 -> {
                findViewById<View>(R.id.home_time_sort_2_icon).isSelected = true
                findViewById<View>(R.id.home_time_sort_2_title).isSelected = true
                tvSortValue2.visibility = View.VISIBLE
                tvSortValue2.text = if (bean.isAesSort) ResourceUtils.getString(R.string.home_sort_2_asc) else ResourceUtils.getString(R.string.home_sort_2_desc)
            }

            3 -> {
                findViewById<View>(R.id.home_time_sort_3_icon).isSelected = true
                findViewById<View>(R.id.home_time_sort_3_title).isSelected = true
                tvSortValue3.visibility = View.VISIBLE
                tvSortValue3.text = if (bean.isAesSort) ResourceUtils.getString(R.string.home_sort_2_asc) else ResourceUtils.getString(R.string.home_sort_2_desc)
            }

            4 -> {
                findViewById<View>(R.id.home_time_sort_update_time_title).isSelected = true
                findViewById<View>(R.id.home_time_sort_update_time_icon).isSelected = true
                sortByUpdateTimeValue.visibility = View.VISIBLE
                sortByUpdateTimeValue.text = if (bean.isAesSort) ResourceUtils.getString(R.string.home_sort_asc) else ResourceUtils.getString(R.string.home_sort_desc)
            }
        }
    }

    /**
     * Tapping the active sort row flips isAesSort. Tapping another row calls updateTimeBean with
     * that row's number. For example, with timeType 1 and isAesSort true, tapping row 1 sets it to
     * false. Tapping row 3 instead calls updateTimeBean(3).
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.home_time_sort_3_g -> bean.run {
                if (timeType == 3) {
                    isAesSort = !isAesSort
                } else {
                    updateTimeBean(3)
                }
            }

            R.id.home_time_sort_1_g -> bean.run {
                if (timeType == 1) {
                    isAesSort = !isAesSort
                } else {
                    updateTimeBean(1)
                }
            }

            R.id.home_time_sort_2_g -> bean.run {
                if (timeType == 2) {
                    isAesSort = !isAesSort
                } else {
                    updateTimeBean(2)
                }
            }

            // The mark and match ids map to 0, 1 and 2 in the same order that updateMarkViews and
            // updateMatchViews use to pick the selected option.
            R.id.home_time_mark_match_any -> bean.markType = 0
            R.id.home_time_mark_match_note -> bean.markType = 2
            R.id.home_time_mark_match_text -> bean.markType = 1

            R.id.home_time_match_any -> bean.matchType = 0
            R.id.home_time_match_site -> bean.matchType = 2
            R.id.home_time_match_title_desc -> bean.matchType = 1
        }
        // Every id reaches onSortOptionClick, even one that matched no branch, so the rows are
        // redrawn on each tap.
        onSortOptionClick(v)
    }

    override fun dismiss() {
        // The soft keyboard is hidden from panelView before the base dismissal. This also runs on
        // the switch path, which calls dismiss directly.
        KeyboardUtils.hideSoftInput(panelView)
        super.dismiss()
    }
}
