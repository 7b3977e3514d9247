/*
 * Keeps the current user's membership record in memory, writes each non-null assignment to
 * UserInfoRegistry as JSON, and reloads it from there when the object is first used. Membership
 * checks all go through isPro, which the limit helpers and exceedPro read; exceedPro opens the
 * upgrade popup for non-members.
 */
package pro.caldedex.androidapp.utils

import android.content.Context
import com.caldedex.data.bean.UserInfo
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.XPopup
import pro.caldedex.androidapp.callback.ProCallBack
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.ui.main.SuperProPopup

object UserProUtils {
    /**
     * Assigning null leaves the stored JSON untouched, so only the in-memory state is cleared.
     */
    var userInfo: UserInfo? = null
        set(value) {
            field = value
            if (value != null) {
                UserInfoRegistry.user = JsonTools.bean2Json(userInfo)
            }
        }

    /**
     * 这个值不会持久化，用于卡片数量上限控制
     */
    var cardNum: Int = 0

    init {
        userInfo = JsonTools.json2BeanObject(UserInfoRegistry.user, UserInfo::class.java)
    }

    fun isPro(): Boolean {
        return userInfo != null && userInfo?.level != 0 && !userInfo!!.isExpire
    }

    fun isNotPro(): Boolean {
        return !isPro()
    }

    fun getMaxFileSize(): Int {
        return if (isPro()) {
            20
        } else {
            5
        }
    }

    /**
     * 卡片是否超过免费数量
     */
    fun exceedCardNum(): Boolean {
        // With exactly 200 cards a free user already counts as over the limit, since the check
        // uses >=.
        return !isPro() && cardNum >= 200
    }

    @JvmOverloads
    fun exceedPro(context: Context?, desc: String, callBack: ProCallBack? = null): Boolean {
        return if (!isPro()) {
            showSuperProView(context, desc, callBack)
            true
        } else {
            false
        }
    }

    @JvmOverloads
    fun showSuperProView(context: Context?, desc: String, callBack: ProCallBack? = null) {
        // Throws if context is null; the replace turns a literal backslash-n pair in desc into a
        // real line break.
        val popup = SuperProPopup(context!!, desc.replace("\\n", "\n"))
        popup.setDismissCallback {
            callBack?.dismiss()
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .autoOpenSoftInput(false)
            .offsetY(-80)
            .enableDrag(true)
            .asCustom(popup)
            .show()
    }
}
