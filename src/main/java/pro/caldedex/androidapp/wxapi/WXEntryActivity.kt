package pro.caldedex.androidapp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldedex.data.bean.ThirdAccount
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.data.ThirdCodeEvent
import pro.caldedex.androidapp.ui.account.WxBindEvent
import unnamed.EventBus

/**
 * Set while a WeChat bind request is on its way to the server; AccountRepo reads and clears it so
 * a second reply for the same authorization is not sent again.
 */
var isWxRequestTokenRunning = false

/**
 * The page the WeChat app returns to after an authorization. It hands the code back on the bus:
 * a "diandi_wx_bind" request binds WeChat to the signed-in account (WxBindEvent), any other one
 * signs in with it (ThirdCodeEvent, which StartActivity passes to its view model). A cancelled or
 * denied authorization hands nothing on.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the SDK's result in the intent there is nothing to handle.
        if (App.wxApi()?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (App.wxApi()?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.state == "diandi_wx_bind") {
                EventBus.post(WxBindEvent(resp.code))
            } else {
                EventBus.post(ThirdCodeEvent(ThirdAccount.PlatformWechat, resp.code))
            }
        }
        finish()
    }
}
