package pro.caldedex.androidapp.ui.main.collect

import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.AddTagBean
import com.caldedex.data.entity.Tag
import unnamed.Function1
import unnamed.Lambda

/**
 * Turns the first added tag of the response into a [Tag]; fails when the response holds none.
 */
object AddTagMapper : Lambda(1), Function1<ResponseData<List<AddTagBean>>, Tag> {
    override fun invoke(data: ResponseData<List<AddTagBean>>): Tag {
        // Tags after the first are ignored. An empty list throws a plain Exception that carries no
        // message.
        return data.data.firstOrNull()?.let {
            Tag(it)
        } ?: throw Exception()
    }
}
