package pro.caldedex.androidapp.ui.main.collect

/**
 * Forwards each string to the wrapped callback.
 */
public class StringCallbackAdapter(private val callback: Function1<String, *>) : Function1<String, Unit> {

    /**
     * The wrapped callback's result is discarded, so any return type fits here.
     */
    override fun invoke(p1: String) {
        forward(p1)
    }

    private fun forward(text: String) {
        callback(text)
    }
}
