package com.eldaza.partners.scan.presentation.screens.help

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Keeps the activity title on the label of the current navigation destination while collected.
 */
suspend fun Fragment.collectNavigationAction() {
    findNavController().currentBackStackEntryFlow.collect { entry ->
        entry.destination.label?.let { requireActivity().title = it }
    }
}
