/*
 * Reports either a string value through callBack or an error message through error.
 */
package pro.caldedex.androidapp.callback;

public interface DefineAPIActionValueCallBack {

    void callBack(String value);

    void error(String error);
}
