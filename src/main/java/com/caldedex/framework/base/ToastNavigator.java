/*
 * Callback through which code asks for a toast showing a message.
 */
package com.caldedex.framework.base;

public interface ToastNavigator {

    void toast(String msg);
}
