/*
 * Static handlers turn pro-screen actions into calls on the callbacks held by a ProScreenState,
 * and each returns Unit so it fits a Kotlin function type. The purchase and product handlers pass
 * the product to ProductTools.normalize before invoking the pay or subscribe callback. refreshPage
 * re-renders the content with updated changed flags.
 */
package unnamed;

import kotlin.Unit;

import pro.caldedex.androidapp.ui.pro.ProProduct;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

/**
 * Static handlers for the pro screen. Each one does at most one callback call and then returns the
 * same Unit constant.
 */
public abstract class ProScreenContent {
    public static final Unit dismissScreen(final ProScreenState proScreenState) {
        proScreenState.getOnClose().invoke();
        return Unit.INSTANCE;
    }

    public static final Unit purchaseWeChatPay(final ProScreenState proScreenState, final ProProduct product, final boolean z) {
        // The callback is fetched before normalize runs, and the same product reference is then
        // passed to it.
        kotlin.jvm.functions.Function3<ProProduct, String, Boolean, Unit> onPay = proScreenState.getOnPay();
        ProductTools.normalize(product);
        // The channel string "wxpay" tells the shared onPay callback which payment path was
        // chosen, and the boolean is passed on unchanged.
        onPay.invoke(product, "wxpay", z);
        return Unit.INSTANCE;
    }

    public static final Unit purchaseAlipay(final ProScreenState proScreenState, final ProProduct product, final boolean z) {
        kotlin.jvm.functions.Function3<ProProduct, String, Boolean, Unit> onPay = proScreenState.getOnPay();
        ProductTools.normalize(product);
        onPay.invoke(product, "alipay", z);
        return Unit.INSTANCE;
    }

    /**
     * Has no side effect, so it can serve as an empty handler where a Unit-returning function is
     * required.
     */
    public static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    public static final Unit selectProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        // Only this handler passes TRUE; the deselect, reset and disable handlers all pass FALSE,
        // so the callback cannot tell those three apart.
        onSubscribe.invoke(product, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public static final Unit deselectProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        onSubscribe.invoke(product, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public static final Unit resetProductState(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        onSubscribe.invoke(product, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public static final Unit disableProduct(final ProScreenState proScreenState, final ProProduct product) {
        x03 onSubscribe = proScreenState.getOnSubscribe();
        ProductTools.normalize(product);
        onSubscribe.invoke(product, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Casts the held value to Callback at call time, so a value of another type throws
     * ClassCastException.
     */
    public static final Unit runCallback(final ObjectHolder objectHolder) {
        ((Callback) objectHolder.value).invoke();
        return Unit.INSTANCE;
    }

    public static final Unit refreshPage(final ProScreenState proScreenState, final int i, tz0 n, final int flag) {
        // Setting the low bit first means i=4 becomes 5 and i=5 stays 5 before update is applied.
        ProScreenContent.content(proScreenState, n, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
