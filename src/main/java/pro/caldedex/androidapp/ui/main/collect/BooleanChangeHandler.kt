package pro.caldedex.androidapp.ui.main.collect

internal object BooleanChangeHandler : Function1<Boolean, Unit> {
    /**
     * Any Boolean is accepted and ignored, since onChanged has an empty body.
     */
    override fun invoke(value: Boolean) {
        onChanged(value)
    }

    // The result is not used.
    fun onChanged(value: Boolean) {

    }
}
