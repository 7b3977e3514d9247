/*
 * Turns an API response into a Tag built from one element of its data list, cast to an add-tag
 * bean.
 */
package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.entity.Tag
import unnamed.ListUtils

object TagResponseMapper : Function1<ResponseData, Tag> {

    override fun invoke(response: ResponseData): Tag {
        return convertToTag(response)
    }

    fun convertToTag(response: ResponseData): Tag {
        // If the element lookup returns null, a plain Exception is thrown.
        return Tag(ListUtils.elementOrNull(response.data as List<*>) as AddTagBean? ?: throw Exception())
    }
}
