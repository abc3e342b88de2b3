package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Goes to [destination] from this fragment, through NavigationRouter.
 */
fun Fragment.navigate(destination: Destination) =
    NavigationRouter(requireContext(), findNavController()).handleRoute(destination)
