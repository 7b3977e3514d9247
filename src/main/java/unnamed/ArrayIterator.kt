/*
 * Walks positions up to size, reading owner's rawData through indexAt; past the end, next returns
 * null.
 */
package unnamed

class ArrayIterator
	(
		var position: Int,
		val size: Int,
			private val owner: ItemList

	) : Iterator<Any?>
{
	override fun hasNext() = position < size

	override fun next(): Any?
	{
		if (hasNext())
		{
			return owner.rawData[owner.indexAt(position++)]
		}

		return null
	}
}
