/*
 * Shows the Pro account screen and carries out its Alipay and WeChat payments. The activity
 * registers itself as the view model's navigator, and initView routes the screen's close, pay,
 * subscribe, help and logout actions to the view model or to navigation. navigateTo runs an Alipay
 * order off the main thread and hands the result to payHandler, while startWeChatPay sends a
 * WeChat request built from a JSON string. payReceiver listens for payment broadcasts from
 * initData until onDestroy. Each success path shows a tip and refreshes the account, and each
 * failure path only shows a tip.
 */
package pro.caldedex.androidapp.ui.pro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.caldedex.data.bean.WeChatPayBean
import com.caldedex.framework.utils.ThemeModeUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.data.PayResult
import pro.caldedex.androidapp.databinding.ActivityProAccountBinding
import com.caldedex.framework.utils.JsonTools
import unnamed.EventBus
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.getAppString
import unnamed.getColor

class ProAccountActivity : CaldedexLegacyActivity<ActivityProAccountBinding, ProAccountViewModel>(), ProAccountNavigator {
	override fun getContext(): Activity {
		return this
	}

	override fun getBindingVariable(): Int {
		return 1
	}

	fun isAllowSnapShot(): Boolean {
		return false
	}

	fun getPixelSize(): Int {
		return getColor(R.color.color_main_theme, context)
	}

	fun getLineQID(): Int {
		// Picks the night resource only when the system theme mode equals 2, and the day resource
		// for any other value.
		return if (ThemeModeUtil.getSystemThemeMode(this) == 2) R.color.color_top_default_night else R.color.color_top_default
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_pro_account
	}

	lateinit var binding: ActivityProAccountBinding

	var session: WaitingPopup? = null

	val proViewModel: ProAccountViewModel by viewModels()

	// The Compose screen: the compare page, the plans and their pay buttons
	private val delegate = ProAccountActivityDelegate(this)

	// The view model the delegate's screen reads
	val vm: ProAccountViewModel
		get() = proViewModel

	override fun activityAnimationClose() {
		overridePendingTransition(R.anim.down_in, R.anim.up_out)
	}

	override fun activityAnimationOpen() {
		overridePendingTransition(R.anim.up_in, R.anim.down_in)
	}

	override fun initPageBinding() {
		proViewModel.setNavigator(this)
		binding = viewDataBinding as ActivityProAccountBinding
	}

	override fun initView() {
		// The delegate sets the Compose content; the screen's actions are wired here.
		run {
			val screenState = proViewModel.screenState
			screenState.onClose = { finish() }
			// The pay type string picks the purchase path: "alipay" and "wxpay" call different
			// view model methods, and any other value does nothing.
			screenState.onPay = { product: ProProduct, payType: String, isTrial: Boolean ->
				if ("alipay" == payType) {
					proViewModel.purchaseProduct2(product, isTrial)
				} else if ("wxpay" == payType) {
					proViewModel.startPurchase(product, isTrial)
				}
			}
			screenState.onSubscribe = { product: ProProduct, isTrial: Boolean ->
				proViewModel.purchaseProduct(
					product,
					isTrial
				)
			}
			screenState.onLearnMore = { NavigationHelper.openWebview(this@ProAccountActivity, AppConstants.CALDEDEX_PRO_FAQ_URL) }
			screenState.onSubscribeManage = { proViewModel.manageSubscription() }
			screenState.onLogout = { EventBus.post(LogoutEvent()) }
		}
	}

	override fun initData(savedInstanceState: Bundle?) {
		// Registering here pairs with the unregister in onDestroy, so the receiver stays
		// registered for the whole life of the activity.
		registerPayReceiver()
		proViewModel.refreshAccount()
	}

	override fun getViewModel(): ProAccountViewModel {
		return proViewModel
	}

	override fun initListener() {}
	override fun loadData() {}

	override fun logEvent(name: String, value: Int) {
		// Analytics are not sent from here; the event goes to the app log.
		Logger.log("event $name $value")
	}
	fun registerPayReceiver() {
		val intentFilter = IntentFilter()
		intentFilter.addAction("action_payed")
		intentFilter.addAction("action_canceled")
		if (Build.VERSION.SDK_INT >= 33) {
			// From API 33 on, the overload that takes a flags argument is used, with the flags
			// value passed as it stands.
			registerReceiver(payReceiver, intentFilter, 4)
		} else {
			registerReceiver(payReceiver, intentFilter)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unregistering here keeps the destroyed activity from staying registered and being called
		// back after it is gone.
		unregisterReceiver(payReceiver)
	}

	override fun showTip(message: String, seconds: Int) {
		// The popup work runs in lifecycleScope, so the delay is dropped if the activity is
		// destroyed first.
		lifecycleScope.launch {
			session?.dismissPopup()
			session = WaitingPopup(this@ProAccountActivity, message)
			session?.showDefault()
			val shownHash = session?.hashCode()
			// The delay takes seconds and converts them to milliseconds, so a tip shown with 2
			// waits 2000 ms before it may close.
			delay(seconds * 1000L)
			// Only close the popup if no newer one has replaced it in the meantime
			if (session?.hashCode() == shownHash) {
				if (session?.isShow == true) {
					session?.dismissPopup()
				}
			}
		}
	}

	override fun showErrorDialog() {
		session?.dismissPopup()
	}

	override fun navigateTo(payInfo: String) {
		// payV2 blocks until Alipay returns, so the call runs on its own thread and its result map
		// goes back as a Message.
		val alipayRunnable = Runnable {
			val result = PayTask(this@ProAccountActivity).payV2(payInfo, true)
			val msg = Message()
			// The value 1 is the only one payHandler handles, so it must match the branch in
			// handleMessage.
			msg.what = 1
			msg.obj = result
			payHandler.sendMessage(msg)
		}

		// 必须异步调用
		val payThread = Thread(alipayRunnable)
		payThread.start()
	}

	@SuppressLint("HandlerLeak")
	private val payHandler: Handler = object : Handler() {
		override fun handleMessage(msg: Message) {
			when (msg.what) {
				1 -> {
					// The cast expects the Map that payV2 returns, which navigateTo placed in
					// msg.obj.
					val payResult = PayResult(msg.obj as Map<String?, String?>?)
					val resultStatus: String = payResult.getResultStatus()

					// 判断resultStatus 为“9000”则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) { // "支付成功"
						showTip(getAppString(R.string.text_pro_paymet_success), 2)
						proViewModel.refreshAccount()
					} else { // "支付失败"
						showTip(getAppString(R.string.text_pro_paymet_fail), 1)
					}
				}

				else -> {}
			}
		}
	}

	private val payReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Only "action_payed" counts as success, and any other action that passes the filter,
			// such as "action_canceled", shows the failure tip.
			if ("action_payed" == intent.action) {
				// "支付成功"
				showTip(getAppString(R.string.text_pro_paymet_success), 2)
				proViewModel.refreshAccount()
			} else {
				// "支付失败"
				showTip(getAppString(R.string.text_pro_paymet_fail), 1)
			}
		}
	}

	override fun startWeChatPay(
		data: String
	) {
		// The JSON string is parsed into WeChatPayBean, and each of its fields fills the matching
		// PayReq field.
		val payBean: WeChatPayBean = JsonTools.json2BeanObject(data, WeChatPayBean::class.java)
		val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this, payBean.getAppid())
		val payReq = PayReq()
		payReq.appId = payBean.getAppid()
		payReq.partnerId = payBean.getPartnerid() // 微信支付分配的商户号
		payReq.prepayId = payBean.getPrepayid() // 预支付交易会话ID
		payReq.packageValue = "Sign=WXPay" // 扩展字段,固定值
		payReq.nonceStr = payBean.getNoncestr() // 随机字符串
		payReq.timeStamp = payBean.getTimestamp() // 时间戳
		payReq.sign = payBean.getSign() // 签名
		wxapi.sendReq(payReq)
	}

	companion object
}
