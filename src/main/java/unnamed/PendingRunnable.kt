package unnamed

class PendingRunnable(private val fragment: CollectFragment) : Runnable {
   // Closes the activity that hosts the fragment.
   override fun run() {
      // Throws IllegalStateException if the fragment is detached when this runs.
      fragment.requireActivity().finish()
   }
}
