/*
 * Mutable holder pairing a Float scale, initially NaN, with an unchecked flag.
 */
package unnamed

/**
 * Not a data class, so equality compares instances, not fields.
 */
class ScaledToggle(
	var scale: Float = Float.NaN,
	var checked: Boolean = false
)
