/*
 * Passes each tick's time and the fixed speed to advance, only while outer is inactive.
 */
package unnamed

internal class TimeCallback(private val outer: Timer, private val speed: Float) : ((Long) -> Unit) {

	override fun invoke(time: Long) {
		if (!outer.isActive()) {
			outer.advance(time, speed)
		}
	}

}
