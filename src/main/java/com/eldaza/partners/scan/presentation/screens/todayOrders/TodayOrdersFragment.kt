/*
 * Hosts a full-size ComposeView. It sends UI states to showState from two sources: the view
 * model's events through handleEvent, and the products flow. Both are wired in onCreate, before
 * any view exists.
 */
package com.eldaza.partners.scan.presentation.screens.todayOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import common.collectFlow
import common.observeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.todayorders.ui.ProductViewModel as TodayOrdersViewModel
import app.todayorders.ui.TodayOrdersUiState
import app.todayorders.ui.showState

class TodayOrdersFragment : Fragment() {

  private val viewModel: TodayOrdersViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The trailing lambda here does nothing.
    observeViewModel(
      this, viewModel, ::handleEvent
    ) { }
    // Null emissions from products are skipped. Only non-null states reach showState.
    collectFlow(
      this, viewModel.products
    ) { it?.let(::showState) }
  }

  private fun handleEvent(event: TodayOrdersUiState) {
    showState(event)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.context.let(::ComposeView).apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

}
