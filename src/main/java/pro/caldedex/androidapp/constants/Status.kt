/*
 * Holds numeric status codes and turns an error code into a message through getErrorCodeMessage.
 */
package pro.caldedex.androidapp.constants

import unnamed.getErrorCodeMessage

object Status {
    const val success: Int = 200
    const val white_black_exist: Int = -3004 //白名单黑名单已存在
    const val share_no_pass: Int = -3020//免密分享
    const val yellow_error: Int =  -3021

    fun getExpMsg(error: Int): String {
        return getErrorCodeMessage(error)
    }

}
