package unnamed

import pro.caldedex.androidapp.data.CaldedexResponse
import pro.caldedex.androidapp.ui.account.User

interface UserApi {
    /**
     * Both values are required and non-null, so nickName cannot change without region.
     */
    @kx2
    @vy5("user/update")
    suspend fun updateUser(@co2("nickName") nickName: String, @co2("region") region: String): CaldedexResponse<User>

    @kx2
    @vy5("weixin/bind")
    suspend fun bindWeixin(@co2("code") code: String): CaldedexResponse<User>
}
