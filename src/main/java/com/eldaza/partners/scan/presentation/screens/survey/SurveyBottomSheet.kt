/*
 * A bottom sheet that asks the user for a rating. Its view model is created from the navigation
 * argument's entry point. Each change on the rating bar is passed to the view model. Showing the
 * screen is reported to analytics. Closing the sheet without a chosen rating is tracked as its own
 * event.
 */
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
import databinding.BottomSheetSurveyBinding as ItemCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.partners.review.LoginViewModel
import app.partners.review.SurveyEventHandler
import app.feedback.PlayStoreLauncher
import org.koin.android.ext.android.inject
import survey.SurveyBottomSheetArgs

class SurveyBottomSheet : BottomSheetDialogFragment() {
  /**
   * Assigned in onCreateView. Reading it before then throws.
   */
  private lateinit var binding: ItemCardBinding
  val args: SurveyBottomSheetArgs by navArgs()
  /**
   * Lazy, so args.entryPoint is only read when the view model is first used, in onCreate.
   */
  val viewModel: LoginViewModel by viewModel { parametersOf(args.entryPoint) }
  /**
   * Resolved from Koin only when .value is read.
   */
  val playStoreLauncher: Lazy<PlayStoreLauncher> = inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Survey events open the survey page or ask for a rating; the close route dismisses the sheet.
    observeViewModel(
      this,
      viewModel,
      SurveyEventHandler(0, this),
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
    // The fromUser flag is ignored, so changes made in code are forwarded just like taps.
    binding.ratingBar.onRatingBarChangeListener =
      RatingBar.OnRatingBarChangeListener { _, rating, _ ->
        viewModel.onRatingChanged(rating)
      }
    viewModel.analytics.showScreen(11)
  }

  /**
   * Runs on any dismissal: swipe, outside tap or the close route.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // A rating still at -1 here means none was chosen.
    if (viewModel.rating.value == -1) {
      viewModel.analytics.trackEvent(UserEvent.ratingNotChosen)
    }
  }

  companion object {
    /** Read by the rating dialog's click listener (app.ui.dialogs.ActionClickListener). */
    const val DEFAULT_INT = 0
  }
}
