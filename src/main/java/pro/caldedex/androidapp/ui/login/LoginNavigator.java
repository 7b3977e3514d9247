/*
 * Declares no methods, so implementing it adds no obligations.
 */
package pro.caldedex.androidapp.ui.login;

public interface LoginNavigator {
}
