/*
 * Yields null when parent's current state is the very same object as value, else Missing.value().
 */
package unnamed

internal class ValueResolver(node: Base, private val parent: JobHandle, private val value: Any?)
	: Base.Entry(node)
{
	override fun resolve(node: Base): Any?
	{
		return if (parent.currentState() === value) { null } else { Missing.value() }
	}
}
