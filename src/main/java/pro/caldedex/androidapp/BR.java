package pro.caldedex.androidapp;

/**
 * Ids of the data-binding variables, as the *BindingImpl classes switch on them in setVariable:
 * 0 is every property at once, 1 the one variable each layout declares.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
