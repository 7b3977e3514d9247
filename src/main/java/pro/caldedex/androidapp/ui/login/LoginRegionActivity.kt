/*
 * Shows a selectable list of regions grouped under letter headers, with a side letter bar that
 * jumps to a group. An Epoxy controller is built lazily when the list is set up. It emits a top
 * header, one header for each new letter and one row for each region. While doing so it records
 * each letter header's adapter position and the position of the first checked row. Those positions
 * drive the sticky headers, the side-bar jumps and the first scroll. Tapping a row stores that
 * region, sets the runtime region and opens the start screen.
 */
package pro.caldedex.androidapp.ui.login

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.caldedex.framework.R

import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.databinding.ActivityLoginRegionBinding

import com.airbnb.epoxy.EpoxyController
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.ui.welcome.RegionHeaderModel_
import pro.caldedex.androidapp.ui.welcome.RegionItemModel_
import pro.caldedex.androidapp.utils.gone
import unnamed.BaseLoadingActivity
import unnamed.ListDividerDecoration
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import unnamed.getColor

class LoginRegionActivity : BaseLoadingActivity() {
    private val binding: ActivityLoginRegionBinding by lazy {
        ActivityLoginRegionBinding.inflate(layoutInflater)
    }

    private val regions = RegionItem.getRegions()
    /**
     * Maps each letter to the adapter position of its header; filled during model builds and read
     * by isStickyHeader and the side bar.
     */
    private val letterPositions = HashMap<String, Int>()
    private var selectedPosition = -1
    private val regionController by lazy {
        object : EpoxyController() {
            override fun buildModels() {

                val headerModel = RegionHeaderModel_()
                headerModel.id("header")
                add(headerModel)

                // Starts at 1 because the top header takes position 0. For regions A1, A2, B1 the
                // positions are A header 1, A1 2, A2 3, B header 4 and B1 5, so letterPositions
                // holds A=1 and B=4.
                var position = 1
                var lastLetter = ""
                regions.forEach {
                    // A header is added whenever the letter differs from the previous region's
                    // letter, so a letter that comes back later gets a second header and the map
                    // keeps the later position.
                    if (it.letter != lastLetter) {
                        lastLetter = it.letter
                        letterPositions[lastLetter] = position
                        RegionHeaderModel_().apply {
                            id(it.letter)
                            data(it.letter)
                        }.also { model -> add(model) }
                        position++
                    }
                    RegionItemModel_().apply {
                        id(it.code)
                        data(it)
                        onClickListener { _ ->
                            onRegionSelected(it)
                        }
                    }.also { model -> add(model) }
                    // Only the first checked region is recorded, while selectedPosition is still
                    // negative.
                    if (selectedPosition < 0 && it.isChecked) {
                        selectedPosition = position
                    }
                    position++
                }
            }

            override fun isStickyHeader(position: Int): Boolean {
                // The top header at position 0 is never in the map, so it does not stick.
                return letterPositions.containsValue(position)
            }

            override fun setupStickyHeaderView(stickyHeader: View) {
                super.setupStickyHeaderView(stickyHeader)
                // Recolors the header while it is pinned; teardown sets it back to white when it
                // stops being pinned.
                stickyHeader.setBackgroundColor(stickyHeader.context.getColor(R.color.base_F2F3F5))
            }

            override fun teardownStickyHeaderView(stickyHeader: View) {
                super.teardownStickyHeaderView(stickyHeader)
                stickyHeader.setBackgroundColor(stickyHeader.context.getColor(R.color.white))
            }
        }.also {
            it.requestModelBuild()
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun loadData() {
    }

    override fun invalidate() {
    }

    override fun initView() {
        findViewById<View>(R.id.login_region_activity_view).gone()
        findViewById<View>(R.id.image_button7).setOnClickListener { finish() }
        setupRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun onRegionSelected(region: RegionItem) {
        // Any code for which isChinaCode is false maps to INTERNATIONAL.
        ReaderSettings.countryCode = region.code
        if (region.isChinaCode()) {
            RegionConstants.updateRuntimeRegion(Region.CHINA)
        } else {
            RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        }
        // The sign-in home follows; its layout is chosen by the region just stored.
        NavigationHelper.openStart(this)
        finish()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            clipToOutline = true
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ListDividerDecoration(
                    context,
                    getColor(R.color.base_E5E8ED, this@LoginRegionActivity),
                    20, 20
                )
            )
        }
        // The StickyHeaderLinearLayoutManager replaces the plain one set above; the side-bar and
        // first scrolls cast whichever manager is current to LinearLayoutManager.
        binding.recyclerView.apply {
            setController(regionController)
            layoutManager =
                StickyHeaderLinearLayoutManager(context)
        }
        binding.sideBar.setOnTouchingLetterChangedListener {
            // Letters with no header in the map are ignored.
            letterPositions[it]?.let { position ->
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
            }
        }
        binding.recyclerView.apply {
            // selectedPosition is only set inside buildModels, which the lazy controller requests
            // when it is first passed to setController. If no region is checked it stays -1 and no
            // scroll happens.
            if (selectedPosition >= 0) {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selectedPosition,
                    40.dp * 3
                )
            }
        }
        // Stops later model builds from recording the checked region again
        selectedPosition = 0
    }
}
