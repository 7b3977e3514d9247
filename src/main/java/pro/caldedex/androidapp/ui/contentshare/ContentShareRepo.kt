/*
 * Wraps the share endpoints of the network API and supplies the fixed style catalogs for shared
 * content images and home-screen widget marks. The two suspend calls go through one lazily created
 * Retrofit service and return a State paired with data. HTTP errors, failed host lookups and every
 * other throwable become a failed State with null data, so callers get a result instead of an
 * exception. getTemplates and getWidgetTemplate hold no state and build new lists from resource
 * ids and parsed hex colors on every call. Content template ids come from list position, and the
 * widget entries carry numbers that match those positions, so the two lists must be changed
 * together.
 */
package pro.caldedex.androidapp.ui.contentshare

import android.graphics.Color
import pro.caldedex.androidapp.R
import java.net.UnknownHostException
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.data.UniShareDetail
import pro.caldedex.androidapp.extensions.asState
import pro.caldedex.androidapp.network.State
import pro.caldedex.androidapp.network.caldedexRetrofit
import pro.caldedex.androidapp.utils.getResString
import retrofit2.HttpException
import unnamed.UniShareApi
import pro.caldedex.androidapp.utils.resString

/**
 * Its only state is the lazily built service, so one instance can serve repeated calls. Both
 * network methods are suspend functions and must be called from a coroutine.
 */
class ContentShareRepo {

    companion object {
        private const val TAG = "ContentShareRepo"
    }

    /**
     * Created on first access from the shared caldedexRetrofit instance. Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce a single service per repository.
     */
    private val uniShareApi by lazy { caldedexRetrofit.create(UniShareApi::class.java) }

    /**
     * The image (type 1) and link (type 2) shares of a card or a highlight (unishare/detail); the
     * id not used is passed empty. Failures come back as a failed State with no data.
     */
    suspend fun getShareDetail(engineId: String, markId: String): Pair<State, UniShareDetail?> = try {
        // The pair from asState is returned unchanged. Any exception from the request or from
        // asState falls through to the catch blocks below, which replace the data with null.
        uniShareApi.getUniShareDetail(engineId, markId).asState()
    } catch (e: HttpException) {
        // Retrofit throws HttpException for a non-2xx response. message() is the reason phrase
        // from the status line, which can be empty, for example over HTTP/2.
        State.fail(e.message()) to null
    } catch (e: UnknownHostException) {
        // Thrown when the host name cannot be resolved, most often because there is no connection.
        // This catch and the one above must stay before the Throwable catch, or they would never
        // be reached. If the string lookup returns null, the message falls back to empty.
        State.fail(getResString(R.string.error_network) ?: "") to null
    } catch (e: Throwable) {
        // Every other failure is printed to the log and mapped to the generic error text, again
        // with an empty message if the string lookup returns null.
        e.printStackTrace()
        State.fail(getResString(R.string.error_common) ?: "") to null
    }

    /**
     * Creates or changes the image or link share of a card or highlight (unishare/operate): who may
     * open its page and whether the page shows the highlights and notes.
     */
    suspend fun updateShare(
        type: Int,
        engineId: String,
        markId: String,
        allowAccess: Boolean,
        showHighlight: Boolean,
        showNote: Boolean
    ): Pair<State, UniShare?> = try {
        // Every call sends all three flags, not just the one being changed. type selects image (1)
        // or link (2), the same codes getShareDetail documents, and the unused id is passed empty
        // here as well.
        uniShareApi.operateUniShare(type, engineId, markId, allowAccess, showHighlight, showNote).asState()
    } catch (e: HttpException) {
        // Failures are mapped the same way as in getShareDetail: HTTP errors keep the status
        // message, a failed host lookup gives the network error text, and anything else is printed
        // and gives the generic text. Each case returns null data.
        State.fail(e.message()) to null
    } catch (e: UnknownHostException) {
        State.fail(getResString(R.string.error_network) ?: "") to null
    } catch (e: Throwable) {
        e.printStackTrace()
        State.fail(getResString(R.string.error_common) ?: "") to null
    }

    /**
     * Accepts #RRGGBB or #AARRGGBB and a few color names, and throws IllegalArgumentException for
     * anything else. With eight digits the first pair is alpha, so "#73412A17" has alpha 0x73 =
     * 115 of 255, about 45% opacity.
     */
    private fun getColorInt(color: String): Int = Color.parseColor(color)

    /**
     * Builds 15 content share styles, creating new instances on every call. Each entry sets
     * exactly one background source: either a parsed color with drawable 0, or color 0 with a
     * shape drawable (covers 3, 13, 4, 10 and 11). Several entries reuse another entry's assets.
     * Covers 4 to 8 and 10 use the footer and QR of index 2, and covers 5 to 8 reuse header 4.
     * Cover 12 passes 0 for its header. Colors are parsed while the list is built, so a malformed
     * hex string makes this whole call throw.
     */
    fun getTemplates() : List<ContentShareTemplate>{
        // Ids are assigned after construction, so they depend only on order. Cover 12 sits fourth
        // and gets id 4, while cover 4 sits eighth and gets id 8. Inserting or moving an entry
        // renumbers every later template and breaks the matching numbers in getWidgetTemplate.
        return arrayListOf(
            ContentShareTemplate(
                R.mipmap.content_share_cover_1,
                R.mipmap.content_share_cover_1_mini,
                false,
                Color.parseColor("#D1D1D1"),
                true,
                Color.parseColor("#FFFFFF"),
                0,
                Color.parseColor("#3B3C3C"),
                R.mipmap.content_share_header_1,
                getContentShareFooterResID(1),  getContentShareFooterQRResID(1),
                Color.parseColor("#6A6A6B"),
                Color.parseColor("#803B3C3C"),
                Color.parseColor("#A63B3C3C"),
                R.string.system_minimal_light_Dark.resString
            ),
            ContentShareTemplate(
                R.mipmap.content_share_cover_2,
                R.mipmap.content_share_cover_2_mini,
                false,
                Color.parseColor("#5D6061"),
                false,
                Color.parseColor("#2B2D2E"),
                0,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_2,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.system_minimal_light_Dark.resString
            ),
            ContentShareTemplate(
                R.mipmap.content_share_cover_3,
                R.mipmap.content_share_cover_3_mini,
                false,
                Color.parseColor("#D9D3C7"),
                true,
                0,
                R.drawable.shape_content_share_bg_3,
                Color.parseColor("#412A17"),
                R.mipmap.content_share_header_3,
                getContentShareFooterResID(3),  getContentShareFooterQRResID(3),
                Color.parseColor("#4B2400"),
                Color.parseColor("#CC412A17"),
                Color.parseColor("#CC412A17"),
                R.string.vintage_yellow.resString
            ),


            ContentShareTemplate(
                R.mipmap.content_share_cover_12,
                R.mipmap.content_share_cover_12_mini,
                false,
                Color.parseColor("#CCCBC4"),
                false,
                Color.parseColor("#F5F1E4"),
                0,
                Color.parseColor("#3B3C3C"),
                0,
                getContentShareFooterResID(12),  getContentShareFooterQRResID(12),
                Color.parseColor("#6A6A6B"),
                Color.parseColor("#3B3C3C"),
                Color.parseColor("#A53B3C3C"),
                R.string.blank.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_13,
                R.mipmap.content_share_cover_13_mini,
                false,
                Color.parseColor("#CCCCCC"),
                true,
                0,
                R.drawable.shape_content_share_bg_13,
                Color.parseColor("#323333"),
                R.mipmap.content_share_header_13,
                getContentShareFooterResID(13),  getContentShareFooterQRResID(13),
                Color.parseColor("#99323333"),
                Color.parseColor("#CC323333"),
                Color.parseColor("#323333"),
                R.string.vintage_gray.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_14,
                R.mipmap.content_share_cover_14_mini,
                false,
                Color.parseColor("#C7C4BB"),
                false,
                Color.parseColor("#FFFEFA"),
                0,
                Color.parseColor("#696355"),
                R.mipmap.content_share_header_14,
                getContentShareFooterResID(14),  getContentShareFooterQRResID(14),
                Color.parseColor("#E5696355"),
                Color.parseColor("#E5696355"),
                Color.parseColor("#696355"),
                R.string.champagne_gold.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_15,
                R.mipmap.content_share_cover_15_mini,
                false,
                Color.parseColor("#544D3E"),
                false,
                Color.parseColor("#171511"),
                0,
                Color.parseColor("#BFAD8A"),
                R.mipmap.content_share_header_15,
                getContentShareFooterResID(15),  getContentShareFooterQRResID(15),
                Color.parseColor("#80A8946C"),
                Color.parseColor("#99A8946C"),
                Color.parseColor("#A8946C"),
                R.string.dark_gold.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_4,
                R.mipmap.content_share_cover_4_mini,
                false,
                Color.parseColor("#4D4D6B"),
                false,
                0,
                R.drawable.shape_content_share_bg_4,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_4,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.ocean_blue.resString
            ),
            ContentShareTemplate(
                R.mipmap.content_share_cover_5,
                R.mipmap.content_share_cover_5_mini,
                false,
                Color.parseColor("#1C3A3D"),
                false,
                Color.parseColor("#2B5559"),
                0,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_4,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.dark_rock_green.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_6,
                R.mipmap.content_share_cover_6_mini,
                false,
                Color.parseColor("#3F3175"),
                false,
                Color.parseColor("#503AAD"),
                0,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_4,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.lotus_purple.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_7,
                R.mipmap.content_share_cover_7_mini,
                false,
                Color.parseColor("#453A34"),
                false,
                Color.parseColor("#62554E"),
                0,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_4,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.amber_brown.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_8,
                R.mipmap.content_share_cover_8_mini,
                false,
                Color.parseColor("#664E4E"),
                false,
                Color.parseColor("#957475"),
                0,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_4,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),
                R.string.rose_pink.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_9,
                R.mipmap.content_share_cover_9_mini,
                false,
                Color.parseColor("#ADAAA1"),
                true,
                Color.parseColor("#C6C3B9"),
                0,
                Color.parseColor("#383734"),
                R.mipmap.content_share_header_9,
                getContentShareFooterResID(9),  getContentShareFooterQRResID(9),
                Color.parseColor("#E54D4B47"),
                Color.parseColor("#99383734"),
                Color.parseColor("#A6383734"),
                R.string.styled_gray.resString
            ),

            ContentShareTemplate(
                R.mipmap.content_share_cover_10,
                R.mipmap.content_share_cover_10_mini,
                false,
                Color.parseColor("#123B78"),
                false,
                0,
                R.drawable.shape_content_share_bg_10,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_10,
                getContentShareFooterResID(2),  getContentShareFooterQRResID(2),
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),

                R.string.blank.resString,
            ),
            ContentShareTemplate(
                R.mipmap.content_share_cover_11,
                R.mipmap.content_share_cover_11_mini,
                false,
                Color.parseColor("#131B26"),
                false,
                0,
                R.drawable.shape_content_share_bg_11,
                Color.parseColor("#FFFFFF"),
                R.mipmap.content_share_header_11,
                getContentShareFooterResID(11),  getContentShareFooterResID(11),
                Color.parseColor("#66FFFFFF"),
                Color.parseColor("#99FFFFFF"),
                Color.parseColor("#A6FFFFFF"),

                R.string.midnight_blue.resString
            )
        ).apply {
            // Ids are the 1-based positions in the list
            forEachIndexed { index, e ->
                e.id = index + 1
            }
        }
    }
    /**
     * Builds the widget styles on every call. The first entry, shuffle, has a name only and 0 for
     * every other value. In each other entry, the third argument equals the 0-based position in
     * getTemplates of the content template with the same name. For example, vintage_yellow is 2
     * (third entry, id 3), ocean_blue is 7 (eighth entry, id 8) and midnight_blue is 14 (last
     * entry, id 15). The system minimal entry carries 0, matching the first content template.
     */
    fun getWidgetTemplate() : List<WidgetMarkTemplate>{
        // The background comes either from a parsed color in the fourth argument (drawable 0) or
        // from a shape drawable in the fifth argument (color 0). The last entry is the only one
        // with true as the eighth argument. It passes R.color resource ids in the color slots
        // instead of parsed ARGB values, so both kinds of value share the same fields. Share
        // images are reused: template 5's image serves ocean blue, midnight blue, dark rock green,
        // amber brown, rose pink and lotus purple, and dark gold reuses template 3's.
        return arrayListOf(
            WidgetMarkTemplate(0,R.string.shuffle_mode,0,0,0,0,
                0,false,0,0),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_1,R.string.vintage_yellow,2,0,
                R.drawable.shape_widget_mark_vintage_yellow,getColorInt("#412A17"),getColorInt("#73412A17"),
                false,R.mipmap.widget_mark_header_template_1,R.mipmap.widget_mark_share_template_1),
           WidgetMarkTemplate(R.mipmap.widget_mark_template_2,R.string.vintage_gray,4,0,
                R.drawable.shape_widget_mark_vintage_grey,getColorInt("#1E1F1F"),getColorInt("#731E1F1F"),
                false,R.mipmap.widget_mark_header_template_2,R.mipmap.widget_mark_share_template_2),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_3,R.string.champagne_gold,5,getColorInt("#FFFEFA"),0
            ,getColorInt("#595448"),getColorInt("#99595448"),false
            ,R.mipmap.widget_mark_header_template_3,R.mipmap.widget_mark_share_template_3),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_4,R.string.dark_gold,6,getColorInt("#171511"),0,
                getColorInt("#A8946C"),getColorInt("#99A8946C"),false
                ,R.mipmap.widget_mark_header_template_4,R.mipmap.widget_mark_share_template_3),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_5,R.string.ocean_blue,7,0,R.drawable.shape_widget_mark_ocean_blue,
                getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false,
                R.mipmap.widget_mark_header_template_5,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_6,R.string.midnight_blue,14,0,R.drawable.shape_widget_mark_midnight_blue,
                getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false,
                R.mipmap.widget_mark_header_template_6,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_7,R.string.dark_rock_green,8,getColorInt("#2B5559")
            ,0,getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false
                ,R.mipmap.widget_mark_header_template_7,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_8,R.string.amber_brown,10,getColorInt("#62554E")
            ,0,getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false
                ,R.mipmap.widget_mark_header_template_8,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_9,R.string.rose_pink,11,getColorInt("#957475")
            ,0,getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false
                ,R.mipmap.widget_mark_header_template_9,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_10,R.string.lotus_purple,9,getColorInt("#503AAD")
            ,0,getColorInt("#E6FFFFFF"),getColorInt("#73FFFFFF"),false
                ,R.mipmap.widget_mark_header_template_10,R.mipmap.widget_mark_share_template_5),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_11,R.string.styled_gray,12,getColorInt("#C6C3B9")
            ,0,getColorInt("#383734"),getColorInt("#73383734"),false
                ,R.mipmap.widget_mark_header_template_11,R.mipmap.widget_mark_share_template_11),
            WidgetMarkTemplate(R.mipmap.widget_mark_template_12,R.string.system_minimal_light_Dark,0,R.color.white_bg
            ,0,R.color.base_3B3C3C,R.color.widget_minimal_title,true,
                R.mipmap.widget_mark_header_template_12,R.mipmap.widget_mark_share_template_12),
        )
    }

}
