package unnamed

class CounterState(i: Int, callback: Function1<Any?, Any?>?) : CountedState {

    /**
     * Holds the count wrapped in ValueHolder5; both the constructor and setCount store that
     * wrapper type.
     */
    private val color = ColorFactory.create(ValueHolder5.of(i))

    private val callback = callback

    fun setCount(newCount: Int) {
        color.value = ValueHolder5.of(newCount)
    }

    override fun getCount(): Int {
        // The cast relies on color only ever being given ValueHolder5 values.
        return (color.value as ValueHolder5).intValue
    }
}
