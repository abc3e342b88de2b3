package com.eldaza.partners.scan.presentation.screens.survey

import analytics.events.UserEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.observeViewModel
import databinding.ItemCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.partners.review.LoginViewModel
import survey.SurveyBottomSheetArgs

class SurveyBottomSheet : BottomSheetDialogFragment() {
  private lateinit var binding: ItemCardBinding
  private val args: SurveyBottomSheetArgs by navArgs()
  /**
   * The navigation arguments are passed to the view model as a Koin parameter.
   */
  private val viewModel: LoginViewModel by viewModel { parametersOf(args) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both callbacks passed here dismiss the sheet.
    observeViewModel(
      this,
      viewModel,
      { dismiss() },
      { dismiss() }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ItemCardBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ratingBar.onRatingBarChangeListener =
      RatingBar.OnRatingBarChangeListener { _, rating, _ ->
        viewModel.onRatingChanged(rating)
      }
    viewModel.analytics.trackScreen(11)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // A rating of -1 means none was chosen. This is reported once, when the sheet is dismissed.
    if (viewModel.rating.value == -1) {
      viewModel.analytics.track(UserEvent.ratingNotChosen)
    }
  }
}
