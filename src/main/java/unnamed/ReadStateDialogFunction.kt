/*
 * Function from a ReadStateContext to a launcher, built by ReadStateResult.create from a
 * ReadStateDialogBuilder, the ReadState class and two classes supplied at construction.
 */
package unnamed

import androidx.fragment.app.Fragment
import pro.caldedex.androidapp.ui.main.home.ReadState
import kotlin.reflect.KClass

class ReadStateDialogFunction(
    private val labelSource: KClass<*>,
    private val fragment: Fragment,
    private val readStateSource: KClass<*>,
) : Function1<ReadStateContext, BaseLauncher> {
    override fun invoke(context: ReadStateContext): BaseLauncher {
        return ReadStateResult.create(
            target = ClassResolver.javaClassOf(labelSource),
            intent = ReadState::class.java,
            constructor = ReadStateDialogBuilder(
                fragment.requireActivity(),
                DialogTextProvider.titleFor(fragment),
                fragment,
            ),
            tag = ClassResolver.javaClassOf(readStateSource).name,
            context = context,
        )
    }
}
