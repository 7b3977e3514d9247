package pro.caldedex.androidapp.ui.pro;

import android.app.Activity;

/**
 * Implementers supply the Activity and start WeChat Pay or Alipay from a message string.
 */
public interface ProAccountNavigator {

    Activity getContext();

    void disableBottomButton();

    void toggleLoading(boolean isLoading);

    void startWechatPay(String message);

    void startAlipay(String message);



}
