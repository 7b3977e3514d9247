package pro.caldedex.androidapp.ui.main

import android.os.SystemClock
import com.caldedex.data.bean.webview.FontBean
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.db.Font
import unnamed.AppDatabaseHolder
import unnamed.StoragePaths

// Fills the font table from the built-in font map when it is still empty.
internal fun MainActivity.seedFonts() {
    val fontRepository = AppDatabaseHolder.getDatabase().fontRepository()
    // Seeding runs only when the table has no rows at all, so a partly filled table is never
    // topped up.
    if (fontRepository.all.isEmpty()) {
        val fontMap = AppConstants.fontMap
        val result = mutableMapOf<String, FontBean>()
        var font: FontBean
        fontMap.toMap().forEach { (key, fontBean) ->
            font = fontBean

            // The system default font is not stored in the table.
            if (key == "SystemDefault") {
                return@forEach
            }

            // Map keys are unique, so each font gets one row.
            result[key] = font
        }

        result.forEach {
            val fontBean = it.value
            // The timestamp is time since boot, not wall-clock time.
            val innerFont = Font(
                fontBean.name,
                fontBean.key
            , StoragePaths.fontDirectory() + StoragePaths.fontFilePath(fontBean),
                SystemClock.elapsedRealtime()
            )

            fontRepository.insert(innerFont)
        }
    }
}
