/*
 * Shows the help layout and, from onCreate, runs collectNavigationAction in the lifecycle scope,
 * suspended whenever the fragment is below STARTED.
 */
package com.eldaza.partners.scan.presentation.screens.help

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentHelpBinding
import util.viewBinding

class HelpFragment : Fragment(R.layout.fragment_help) {
    private val binding by viewBinding(FragmentHelpBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            collectNavigationAction()
        }
    }
}
