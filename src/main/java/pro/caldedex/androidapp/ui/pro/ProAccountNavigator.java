package pro.caldedex.androidapp.ui.pro;

import android.app.Activity;

/**
 * What ProAccountViewModel asks of the Pro screen: the Activity, an analytics event, a tip, an
 * error state, and the hand-off of an order to Alipay (navigateTo) or WeChat Pay (startWeChatPay).
 */
public interface ProAccountNavigator {

    Activity getContext();

    void logEvent(String name, int value);

    void showTip(String message, int seconds);

    void showErrorDialog();

    void navigateTo(String payInfo);

    void startWeChatPay(String message);

}
