package pro.caldedex.androidapp.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list layout the tag and folder lists use.
 */
class CaldedexLinearlayoutManager(context: Context) : LinearLayoutManager(context)
