package pro.caldedex.androidapp.data

import com.caldedex.data.entity.Mark

val Mark.webMark: WebMark
    get() {
        // Uses matchText unless it is null or blank, falling back to the mark's own text.
        return WebMark(
            markID,
            if (matchText.isNullOrBlank()) text else matchText!!,
            type,
            index,
            startParentIndex,
            startParentTagName,
            startTextOffset,
            endParentIndex,
            endParentTagName,
            endTextOffset,
            colorType,
            noteText,
            sourceType,
            ratio,
            url,
            matchIndex
        )
    }
