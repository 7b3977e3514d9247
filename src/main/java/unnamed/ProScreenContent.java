package unnamed;

import pro.caldedex.androidapp.ui.pro.ProProduct;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

/**
 * Static handlers for the pro screen. Each one does at most one callback call and then returns the
 * same y39 constant.
 */
public abstract class ProScreenContent {
    public static final y39 dismissScreen(final ProScreenState proScreenState) {
        proScreenState.getOnClose().invoke();
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 purchaseWeChatPay(final ProScreenState proScreenState, final ProProduct product, final boolean z) {
        z03 onPay = proScreenState.getOnPay();
        // Normalization runs before the pay callback, so the callback only ever receives the
        // product after normalize has been applied.
        ProductTools.normalize(product);
        // The channel key is the only thing that differs from purchaseAlipay; z is passed through
        // unchanged.
        onPay.wsadqplmzxb(product, "wxpay", z);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 purchaseAlipay(final ProScreenState proScreenState, final ProProduct product, final boolean z) {
        z03 onPay = proScreenState.getOnPay();
        ProductTools.normalize(product);
        // The channel key is the only thing that differs from purchaseWeChatPay; z is passed
        // through unchanged.
        onPay.wsadqplmzxb(product, "alipay", z);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    /**
     * This has no side effects, so it can be used as a handler that ignores the event.
     */
    public static final y39 doNothing() {
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 selectProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        // This is the only handler that passes TRUE to the subscribe callback.
        onSubscribe.invoke(product, Boolean.TRUE);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 deselectProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        // Deselect, reset and disable all make the same call with FALSE, so they behave
        // identically.
        onSubscribe.invoke(product, Boolean.FALSE);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 resetProductState(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        onSubscribe.invoke(product, Boolean.FALSE);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    public static final y39 disableProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        onSubscribe.invoke(product, Boolean.FALSE);
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    /**
     * The held value must be a Callback, or the cast throws ClassCastException; a null value
     * throws NullPointerException.
     */
    public static final y39 runCallback(final ObjectHolder objectHolder) {
        ((Callback) objectHolder.value).invoke();
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }

    /**
     * Bit 0 is forced on before the flags reach ChangedFlags.update, whatever the caller passed: i
     * = 4 becomes 5, and i = 5 stays 5.
     */
    public static final y39 refreshPage(final ProScreenState proScreenState, final int i, tz0 n, final int flag) {
        ProScreenContent.content(proScreenState, n, ChangedFlags.update(i | 1));
        return y39.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
    }
}
