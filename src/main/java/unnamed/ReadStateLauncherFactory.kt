package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import pro.caldedex.androidapp.ui.summary.SummaryDetailState

/**
 * Builds a BaseLauncher for each ReadStateContext from the fragment and the two KClass values
 * captured at construction.
 */
class ReadStateLauncherFactory(

   val `$engineClass`: KClass<*>,

   val `$fragment`: Fragment,

   val `$stateClass`: KClass<*>

) : x34(1), j03 {

   /**
    * An argument that is not a ReadStateContext, null included, makes the cast throw.
    */
   override fun invoke(o: Any?): Any?
      = createLauncher(o as ReadStateContext)

   /**
    * The fragment must be attached, since requireActivity throws otherwise; the view is always
    * SummaryDetailState and the state is passed by class name.
    */
   fun createLauncher(stateContext: ReadStateContext): BaseLauncher {

      val result = ReadStateResult

      // Dialog Builder !!
      val builder = ReadStateDialogBuilder(
         context = `$fragment`.requireActivity(),
         state = ReadStateHelper.stateOf(`$fragment`),
         host = `$fragment`
      )

      // Launcher !!
      return result.launch(

         engine = `$engineClass`.java,
         view = SummaryDetailState::class.java,
         state = `$stateClass`.java.name,

         builder = builder,

         ctx = stateContext
      )
   }
}
