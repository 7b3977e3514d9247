/*
 * Defines a closed set of sixteen stateless singleton cases, and because the class is sealed, a
 * when over a TransformContext can be exhaustive without an else branch.
 */
package unnamed

/**
 * No case has fields, so a value tells only which case was chosen, and each case exists as a
 * single instance that can be compared by identity.
 */
sealed class TransformContext {
	object Variant16 : TransformContext()
	object Variant15 : TransformContext()
	object Variant14 : TransformContext()
	object Variant13 : TransformContext()
	object Variant12 : TransformContext()
	object Variant11 : TransformContext()
	object Variant10 : TransformContext()
	object Variant9 : TransformContext()
	object Variant8 : TransformContext()

	object Variant7 : TransformContext()

	object Variant6 : TransformContext()

	object Variant5 : TransformContext()

	object Variant4 : TransformContext()

	object Variant3 : TransformContext()

	object Variant2 : TransformContext()

	object Variant1 : TransformContext()
}
