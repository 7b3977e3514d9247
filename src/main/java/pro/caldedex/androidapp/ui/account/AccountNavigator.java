package pro.caldedex.androidapp.ui.account;

/**
 * Two callbacks every implementer must provide. toggleLoading receives the new loading state.
 */
public interface AccountNavigator{


    void  logout();
    void  toggleLoading(boolean isLoading);

}
