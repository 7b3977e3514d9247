package pro.caldedex.androidapp.ui.login

/**
 * 等待人机验证完成并返回其结果
 */
internal suspend fun LoginAccountActivity.solveCaptcha() = loadCaptchaPage()
