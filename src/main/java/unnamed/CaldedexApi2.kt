/*
 * Declares the app's suspending Retrofit calls for account, membership, payment, data export, read
 * settings and reporting. Retrofit builds the implementation from these annotations, and each
 * relative path resolves against the base URL of the Retrofit instance that creates it. Every call
 * returns a CaldedexResponse that wraps its payload, typed as Any where no specific type is
 * declared. Methods with @Field parameters must also carry @FormUrlEncoded, because Retrofit only
 * accepts form fields on form-encoded requests.
 */
package unnamed

import com.caldedex.data.bean.ProPriceBean
import com.caldedex.data.bean.UserInfo
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.CanExportResult
import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.data.OnboardingVisit
import pro.caldedex.androidapp.data.RedeemResult
import pro.caldedex.androidapp.data.WechatHelperQRCode
import pro.caldedex.androidapp.utils.UserProUtils
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CaldedexApi2 {

    @GET("userInfo")
    suspend fun getUserInfo(): CaldedexResponse<UserInfo>

    @GET("wechat/collect/qrcode")
    suspend fun getWechatQrCode(): CaldedexResponse<WechatHelperQRCode>

    @FormUrlEncoded
    @POST("norm/cardsAndMarks/export")
    suspend fun exportCardsAndMarks(@Field("email") email: String): CaldedexResponse<Any>

    @POST("norm/trial/start")
    suspend fun startNormTrial(): CaldedexResponse<UserInfo>

    /**
     * Callers may leave out platform, in which case Kotlin's default sends "app". Despite the get
     * prefix, this call is a form POST.
     */
    @FormUrlEncoded
    @POST("onboarding/visit")
    suspend fun getOnboardingVisit(@Field("platform") platform: String = "app"): CaldedexResponse<OnboardingVisit>

    @POST("logout")
    suspend fun logout(): CaldedexResponse<Any>

    /**
     * The default userName is read from UserProUtils.userInfo on each call. If that or its
     * nickName is null, Retrofit leaves the null field out of the form body.
     */
    @FormUrlEncoded
    @POST("v2/user/delete")
    suspend fun deleteAccount(@Field("userName") userName:String? = UserProUtils.userInfo?.nickName): CaldedexResponse<Any>

    @GET("ai/thisMonth/amountOfPoints")
    suspend fun getAiPointsThisMonth():CaldedexResponse<AIUsage>

    @GET("price/list")
    suspend fun getPriceList():CaldedexResponse<List<ProPriceBean>>

    /**
     * The read setting is a bare Int, both in this response and in the markAsReadType field sent
     * by updateReadSettings.
     */
    @GET("settings/read")
    suspend fun getReadSettings():CaldedexResponse<Int>

    @FormUrlEncoded
    @POST("settings/read/update")
    suspend fun updateReadSettings(@Field("markAsReadType") mode: Int): CaldedexResponse<Any>

    /**
     * Hands a Google Play subscription to the server, which checks it and answers the user's
     * membership.
     */
    @FormUrlEncoded
    @POST("google/pay")
    suspend fun googlePay(
        @Field("productId") productId: String,
        @Field("purchaseToken") purchaseToken: String
    ): CaldedexResponse<UserInfo>

    /**
     * The serial is the only input, and the result comes back as RedeemResult rather than
     * UserInfo, unlike googlePay.
     */
    @FormUrlEncoded
    @POST("pay/internal")
    suspend fun redeem(@Field("serial") serial: String): CaldedexResponse<RedeemResult>

    @FormUrlEncoded
    @POST("tip-off/save")
    suspend fun submitTipOff(
        @Field("nonComplianceType") type: String,
        @Field("description") content: String
    ): CaldedexResponse<Any>

    @GET("norm/cardsAndMarks/be/exported")
    suspend fun checkCanExport():CaldedexResponse<CanExportResult>
}
