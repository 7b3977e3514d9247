/*
 * Builds a home container fragment whose title, home type, optional data and back title travel as
 * Bundle arguments, so they survive the system recreating the fragment; a second factory unpacks a
 * HomeParam into the same four values.
 */
package pro.caldedex.androidapp.ui.home.container

import android.os.Bundle
import android.view.View
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import pro.caldedex.androidapp.databinding.HeaderHomeChildGroupBinding
import unnamed.ComponentFragment
import unnamed.HomeNavigator
import unnamed.ValueProvider4

class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator,
    View.OnClickListener {
    var editing = false

    // Child binding, created only when first needed
    val childGroupBindingLazy: ValueProvider4 = unsafeLazy { HeaderHomeChildGroupBinding.inflate(layoutInflater) }

    companion object {
        // Builds the fragment with its title, home type and optional data and back title as arguments
        fun newInstance(
            title: String,
            homeType: Int,
            data: String? = null,
            backTitle: String? = null
        ) = HomeContainerFragment().apply {
            // Readers must fetch these values with the same keys; a null data or back title is
            // stored as null rather than left out.
            arguments = Bundle().apply {
                putString("intent_title", title)
                putInt("intent_home_type", homeType)
                putString("intent_data", data)
                putString("intent_back_title", backTitle)
            }
        }

        /**
         * Delegating keeps both factories writing identical keys.
         */
        fun newInstance(param: HomeParam) = newInstance(
            param.title(),
            param.homeType(),
            param.data(),
            param.backTitle()
        )
    }
}
