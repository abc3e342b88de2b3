/*
 * Hosts the barcode scanning screen: a camera scanner and a DataWedge scanner both feed their
 * results into onScanResult, which logs analytics, hands intended barcodes to the view model,
 * plays beeps and turns other outcomes into UI events. View-model flows drive the bottom info
 * sheet, the snackbar, the toolbar title and the options menu, and most changes end in
 * invalidateOptionsMenu so onCreateOptionsMenu rebuilds the menu from the fields it caches. The
 * sheet's position ties the parts together: sliding it cross-fades the collapsed and expanded
 * lists, and its expanded or collapsed state decides which menu is shown and where the title is
 * drawn. The scan components are created in onViewCreated, then added to and removed from the
 * fragment lifecycle, while media players are released in onDestroy.
 */
package com.eldaza.partners.scan.presentation.screens.scan

import analytics.events.BarcodeScanMultipleEvent
import analytics.events.UiEvent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.eldaza.partners.scan.AppActivity
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentScanningBinding
import com.eldaza.partners.scan.model.ScanComponentType
import com.eldaza.partners.scan.model.ScanType
import extensions.appActivity
import extensions.collectOnLifecycle
import extensions.isLargeScreen
import extensions.navigateCommands
import extensions.observeNavigation
import util.viewBinding
import formatting.splitTitle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.batch3.AlreadyScanned2 as AlreadyScanned
import app.batch3.BarcodeResult
import app.batch3.IntendedBarcode
import app.batch3.MultipleBarcode
import app.batch3.NoBarcodeResult
import app.batch3.NotScanned
import app.batch3.ScanFailedResult
import scanner.ScanResultType
import app.batch3.ScanTimeoutResult
import scanner.ScannerState
import app.batch3.UnreadableResult
import app.scan.control.AlreadyScannedEvent
import app.scan.control.MultipleBarcodeEvent
import app.scan.control.NavigateToEditBatch
import app.scan.control.ScanBottomSheetCallback
import app.scan.control.ScanEvent
import app.scan.control.ScanFragmentArgs
import app.scan.control.ScanViewModel
import settings.CameraSettings
import settings.DataWedgeSettings
import app.scan.control.ClearBarcodeIndicator
import app.scan.control.NoOpScanEvent
import app.scan.control.ScanErrorEvent
import app.scan.control.playErrorBeep
import app.scan.control.playScanBeep
import app.scan.jwt.ScanInfoDetailsCard
import app.scan.jwt.ScanInfoItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.platform.ComposeView
import analytics.events.UserEvent
import app.scan.control.ScanComposableContent

class ScanFragment : Fragment(
  R.layout.fragment_scanning,
) {
  /**
   * Released and cleared in onDestroy; nothing shown here assigns it.
   */
  var successSound: MediaPlayer? = null
  var errorSound: MediaPlayer? = null
  val binding by viewBinding(
    FragmentScanningBinding::bind,
  )
  private val cameraSettings: CameraSettings by inject()
  private val dataWedgeSettings: DataWedgeSettings by inject()
  private val args: ScanFragmentArgs by navArgs()
  private val scanSettings: ScannerState by inject()
  /**
   * The navigation args are passed as a Koin parameter, so args must be readable when the view
   * model is first created.
   */
  val viewModel: ScanViewModel by viewModel {
    parametersOf(args)
  }
  /**
   * Lazy because it reads the view model, which needs the navigation args and so cannot be built
   * while the fragment is being constructed.
   */
  private val resultType by lazy {
    ScanResultType(viewModel.scanType)
  }
  private val onBackPressedCallback by lazy {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.onBackPressed()
      }
    }
  }
  /**
   * Sheet state changes refresh the toolbar and menu, and a slide offset o maps to collapsed alpha
   * 1 - o and detailed alpha o, so the two lists cross-fade.
   */
  private val bottomSheetCallback = ScanBottomSheetCallback(
    { refreshToolbar() },
    { refreshToolbar() },
    { requireActivity().invalidateOptionsMenu() },
    { slideOffset, _ -> updateSheetAlpha(1f - slideOffset, slideOffset) },
  )
  private lateinit var cameraScanComponent: CameraScanComponent
  private lateinit var dataWedgeScanComponent: DataWedgeScanComponent
  /**
   * Stays null until onViewCreated, so every reader null-checks it before looking at the sheet
   * state.
   */
  @JvmField var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
  /**
   * Latest menu resource from the view model; while it is null, onCreateOptionsMenu inflates
   * nothing.
   */
  private var toolbarMenuRes: Int? = null
  private val expandedMenuRes = R.menu.toolbar_boxes_expanded
  /**
   * Cached from actionEnabledState and applied to the itemDetails item when the menu is rebuilt.
   */
  @JvmField var actionEnabled: Boolean = false
  private var snackbar: Snackbar? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeNavigation(
      viewModel,
      { requireActivity().invalidateOptionsMenu() },
      { findNavController().navigateUp() },
    )
    // Tracks the event only when the saved orientation differs from the current one, e.g. saved
    // portrait (1) and now landscape (2) after rotating. A bundle without the key gives 0, which
    // matches neither value.
    savedInstanceState
      ?.takeIf { bundle ->
        bundle.getInt(ORIENTATION_KEY) != resources.configuration.orientation
      }
      ?.let {
        viewModel.analytics.trackEvent(UiEvent.dashboardScan)
      }
    collectOnLifecycle(viewModel.messages) { message ->
      showSnackbar(message)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val activity = appActivity()
    // Registered with the fragment as lifecycle owner, so back presses reach the view model only
    // while this fragment is active.
    activity.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }

  override fun onResume() {
    super.onResume()
    viewModel
    // When returning to an already loaded screen, the sheet is put back to expanded, and the
    // alphas and toolbar are set to match, because no slide event will do it.
    if (viewModel.hasLoadedOnce) {
      bottomSheetBehavior?.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
      }
      updateSheetAlpha(0f, 1f)
      refreshToolbar()
    } else {
      // On first load the top-level layout is used only in non-portrait orientation.
      val activity = requireActivity() as AppActivity
      activity.setTopLevelLayout(
        activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT,
      )
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    setHasOptionsMenu(true)
    // The components are built here rather than in onCreate because they need views from the
    // binding. Both route their results into onScanResult, tagged with their source.
    cameraScanComponent = CameraScanComponent(
      this,
      resultType,
      scanSettings,
      binding.cameraContainer,
      cameraSettings,
      { result -> onScanResult(result, ScanComponentType.CAMERA) },
      { viewModel.onCameraReady() },
      { message -> showSnackbar(message) },
      viewModel.torchEnabled.value,
    )
    dataWedgeScanComponent = DataWedgeScanComponent(
      lifecycle,
      resultType,
      scanSettings,
      binding.itemCard,
      requireActivity().packageName,
      cameraSettings,
      { result -> onScanResult(result, ScanComponentType.DATA_WEDGE) },
      { message -> showSnackbar(message) },
    )
    // Observers are added to the fragment lifecycle, not the view lifecycle, so onDestroyView must
    // remove them to avoid stacking duplicates when the view is recreated.
    lifecycle.addObserver(cameraScanComponent)
    lifecycle.addObserver(dataWedgeScanComponent)
    collectOnLifecycle(viewModel.detailedInfoItems) { data ->
      binding.scanInfoSheet.collapsedItems.adapter.submitList(data.collapsedItems.filterIsInstance<ScanInfoItem>())
    }
    collectOnLifecycle(viewModel.scanState) { state ->
      binding.scanInfoSheet.expandedItems.showItems(state.list.filterIsInstance<ScanInfoDetailsCard>(), state.hasLoaded)
    }
    // Error beeps are played from these events, not in onScanResult, and on the IO dispatcher so
    // media setup stays off the main thread.
    collectOnLifecycle(viewModel.events) { event ->
      when (event) {
        is ScanErrorEvent, is AlreadyScannedEvent, is MultipleBarcodeEvent ->
          lifecycleScope.launch(Dispatchers.IO) { playErrorBeep(this@ScanFragment) }
        is ClearBarcodeIndicator -> binding.cameraContainer.barcodeIndicatorOverlay.reset()
      }
    }
    // Switching the active scanner triggers DataWedge readiness in the view model, or shows the
    // camera tip.
    collectOnLifecycle(scanSettings.activeComponent) {
      if (it == ScanComponentType.DATA_WEDGE) viewModel.onDataWedgeReady()
      if (it == ScanComponentType.CAMERA) showScanTip()
    }
    // Toolbar refreshes follow both the scan state and the title, since either can change what
    // refreshToolbar shows.
    collectOnLifecycle(viewModel.scanState) {
      refreshToolbar()
    }
    collectOnLifecycle(viewModel.toolbarTitle) {
      refreshToolbar()
    }
    collectOnLifecycle(viewModel.toolbarMenu) { menuRes ->
      toolbarMenuRes = menuRes
      requireActivity().invalidateOptionsMenu()
    }
    collectOnLifecycle(viewModel.actionEnabledState) { enabled ->
      actionEnabled = enabled
      requireActivity().invalidateOptionsMenu()
    }
    collectOnLifecycle(viewModel.isBusyState) {
      requireActivity().invalidateOptionsMenu()
    }
    collectOnLifecycle(viewModel.torchEnabled) {
      requireActivity().invalidateOptionsMenu()
    }
    collectOnLifecycle(binding.scanInfoSheet.collapsedItems.expandClick) {
      bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    val bottomSheetBinding = binding.scanInfoSheet
    val scanInfoItemsExpanded = bottomSheetBinding.expandedItems
    scanInfoItemsExpanded.onRetryActionClicked = { viewModel.retry() }
    scanInfoItemsExpanded.onRefreshAction = { viewModel.refresh() }
    // Hidden until updateSheetAlpha makes both lists visible and fades them in.
    scanInfoItemsExpanded.visibility = View.GONE
    scanInfoItemsExpanded.setSwipeRefreshEnabled(false)
    val bottomSheetContainer = bottomSheetBinding.scanInfoSheet
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer)
    // When the details are asked for up front, the sheet opens expanded and skips the collapsed
    // state.
    if (args.showScanInfoDetails) {
      bottomSheetBehavior?.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
      }
      // Setting the state directly is not a drag, so an offset of 1 is pushed through the callback
      // by hand; with the slide lambda above that gives collapsed alpha 0 and detailed alpha 1.
      bottomSheetCallback.onSlide(bottomSheetContainer, 1f)
    }
    // Added after the manual setup, so that setup is not reported twice.
    bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    val analytics = viewModel.analytics
    // The screen id sent to analytics depends on whether the sheet opened with details shown.
    if (args.showScanInfoDetails) {
      analytics.showScreen(6)
    } else {
      analytics.showScreen(5)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Read back in onCreate to detect a recreation caused by a rotation.
    outState.putInt(ORIENTATION_KEY, resources.configuration.orientation)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The guards keep onDestroyView from throwing if the view was torn down before onViewCreated
    // assigned the components.
    if (::cameraScanComponent.isInitialized) {
      lifecycle.removeObserver(cameraScanComponent)
    }
    if (::dataWedgeScanComponent.isInitialized) {
      lifecycle.removeObserver(dataWedgeScanComponent)
    }
    bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Each player is released and its reference cleared, so a second call does nothing.
    successSound?.release()
    successSound = null
    errorSound?.release()
    errorSound = null
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater,
  ) {
    val value = toolbarMenuRes
    if (value != null) {
      val behavior = bottomSheetBehavior
      // An expanded sheet replaces the view-model menu with the expanded menu; in any other sheet
      // state the cached resource is used.
      val menuRes = if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
        expandedMenuRes
      } else {
        value
      }
      inflater.inflate(menuRes, menu)
      menu.findItem(R.id.clearScanButton)?.setIcon(
        if (viewModel.isBusyState.value) {
          R.drawable.ic_cancel_24px
        } else {
          R.drawable.ic_clear_24px
        },
      )
      menu.findItem(R.id.toggleTorchButton)?.setIcon(
        if (viewModel.torchEnabled.value) {
          R.drawable.ic_flashlight_on_white_24dp
        } else {
          R.drawable.ic_flashlight_off_white_24dp
        },
      )
      // The torch toggle is hidden on devices without a camera flash; a null package manager also
      // counts as no flash.
      menu.findItem(R.id.toggleTorchButton)?.isVisible =
        requireActivity().packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false
      menu.findItem(R.id.itemDetails)?.isEnabled = actionEnabled
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.syncButton -> {
        // Sync and clear run in the view model's scope, so they are not tied to this fragment's
        // lifecycle.
        viewModel.coroutineScope.launch {
          viewModel.syncItems()
        }
      }
      R.id.clearScanButton -> {
        viewModel.coroutineScope.launch {
          viewModel.clearBoxScannedState()
        }
      }
      R.id.itemDetails -> {
        // Does nothing when no scan is selected.
        viewModel.selectedScanId?.let {
          viewModel.navigateCommands(
            NavigateToEditBatch(
              it,
            ),
          )
        }
      }
      R.id.toggleTorchButton -> {
        val torchEnabled = viewModel.torchEnabled
        // The flow value is flipped at once, so its collector rebuilds the menu with the new icon,
        // while the setting is saved asynchronously. Only turning the torch on is tracked.
        torchEnabled.value = !torchEnabled.value
        val enabled = torchEnabled.value
        viewModel.coroutineScope.launch {
          viewModel.setTorchEnabled(enabled)
        }
        if (enabled) {
          viewModel.analytics.trackEvent(UiEvent.scanBarcodeFlashlight)
        }
      }
      else -> return false
    }
    return true
  }

  fun onScanResult(
    result: BarcodeResult,
    scanComponentType: ScanComponentType,
  ) {
    // The first pass only logs analytics; the second decides what the view model does. Intended,
    // not-scanned, failed and unreadable results log nothing.
    val analytics = viewModel.analyticsHolder.analytics
    when (result) {
      is IntendedBarcode -> Unit
      is MultipleBarcode -> analytics.trackEvent(BarcodeScanMultipleEvent(result.inside, result.onlyTouching))
      is NoBarcodeResult -> analytics.trackEvent(UiEvent.scanBarcodeForbidden)
      is ScanTimeoutResult -> analytics.trackEvent(UiEvent.scanBarcodeIrrelevant)
      is NotScanned -> Unit
      is AlreadyScanned -> analytics.trackEvent(UiEvent.scanBarcodeAlready)
      is ScanFailedResult, is UnreadableResult -> Unit
    }
    // Only an intended barcode is handled as a scan. Multiple and already-scanned results become
    // events that also sound the error beep, and every other result sends the shared no-op event.
    when (result) {
      is IntendedBarcode -> viewModel.coroutineScope.launch {
        viewModel.handleScanResult(result, scanComponentType)
      }
      is MultipleBarcode -> viewModel.sendUiEvent(MultipleBarcodeEvent(result.message))
      is AlreadyScanned -> viewModel.sendUiEvent(AlreadyScannedEvent(result.barcode))
      else -> viewModel.sendUiEvent(NoOpScanEvent.instance)
    }
    // The success beep is played only for an intended barcode, off the main thread.
    if (result is IntendedBarcode) {
      lifecycleScope.launch(Dispatchers.IO) { playScanBeep(this@ScanFragment) }
    }
  }

  fun updateSheetAlpha(
    collapsedAlpha: Float,
    detailedAlpha: Float,
  ) {
    // Both lists are made visible on every call, so the alpha alone decides what shows, e.g. an
    // offset of 0.25 gives collapsed 0.75 and detailed 0.25.
    val bottomSheetBinding = binding.scanInfoSheet
    val scanInfoItemsCollapsed = bottomSheetBinding.collapsedItems
    scanInfoItemsCollapsed.visibility = View.VISIBLE
    val scanInfoItemsExpanded = bottomSheetBinding.expandedItems
    scanInfoItemsExpanded.visibility = View.VISIBLE
    scanInfoItemsCollapsed.alpha = collapsedAlpha
    scanInfoItemsExpanded.alpha = detailedAlpha
    // Any open snackbar is dismissed as soon as the sheet moves, because it is anchored to the
    // sheet.
    snackbar?.dismiss()
    // On large screens the app bar is shown once the collapsed list starts fading, and its color
    // blends from transparent toward toolbar_background by the detailed alpha, e.g. 25 percent at
    // 0.25.
    if (isLargeScreen()) {
      val appActivity = appActivity()
      if (collapsedAlpha < 1f) {
        appActivity.showAppBar()
      }
      val startColor = ContextCompat.getColor(appActivity, android.R.color.transparent)
      val endColor = ContextCompat.getColor(appActivity, R.color.toolbar_background)
      appActivity.setToolbarColor(ColorUtils.blendARGB(startColor, endColor, detailedAlpha))
    }
  }

  /** The camera's tip, shown in portrait until closed. */
  private fun showScanTip() {
    // Returns silently when the layout has no tooltip overlay; in landscape the overlay is hidden
    // but its content is still set.
    val composeView = requireView().findViewById<ComposeView>(R.id.tooltip_overlay) ?: return
    val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    composeView.visibility = if (portrait) View.VISIBLE else View.GONE
    composeView.setContent { ScanComposableContent(this, composeView) }
  }

  /**
   * Called back from the tip content, which receives this fragment and its view.
   */
  fun dismissTip(composeView: ComposeView) {
    viewModel.analytics.trackEvent(UserEvent.scanTipChipClose)
    composeView.visibility = View.GONE
  }

  fun showSnackbar(message: String) {
    // Only one snackbar is kept at a time, and it is anchored to the sheet so it sits above it.
    snackbar?.dismiss()
    val newSnackbar = Snackbar.make(
      binding.root,
      message,
      Snackbar.LENGTH_LONG,
    )
    newSnackbar.anchorView = binding.scanInfoSheet.scanInfoSheet
    newSnackbar.show()
    snackbar = newSnackbar
  }

  /**
   * Shared by both sheet states: it sets the up icon and clears the top-level layout before
   * setting the title. Pallet scans show the message as one title; box scans split it into title
   * and subtitle unless the screen is large.
   */
  private fun updateToolbar(
    toolbarTitleRes: Int,
    toolbarMessage: String?,
  ) {
    val activity = appActivity()
    activity.invalidateOptionsMenu()
    activity.supportActionBar?.setHomeAsUpIndicator(toolbarTitleRes)
    activity.setTopLevelLayout(false)
    when (viewModel.scanType) {
      ScanType.PALLET -> activity.setToolbarTitle(toolbarMessage)
      ScanType.BOX -> {
        if (isLargeScreen()) {
          activity.setToolbarTitle(toolbarMessage)
        } else {
          val (title, subtitle) = splitTitle(toolbarMessage)
          activity.setToolbarTitle(title)
          activity.setToolbarSubtitle(subtitle)
        }
      }
      else -> Unit
    }
  }

  /**
   * Only expanded and collapsed states are handled; while the sheet is dragging or settling, the
   * toolbar is left as it is.
   */
  fun refreshToolbar() {
    val behavior = bottomSheetBehavior
    if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      updateToolbar(R.drawable.ic_arrow_down_24px, viewModel.toolbarTitle.value)
    } else if (behavior != null && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
      // When collapsed, the activity toolbar title is cleared and the title moves onto the
      // collapsed list's own toolbar. The setTopLevelLayout call after it overrides the false set
      // by updateToolbar.
      updateToolbar(R.drawable.ic_arrow_back_24px, null)
      val value = viewModel.toolbarTitle.value
      val scanInfoItemsCollapsed = binding.scanInfoSheet.collapsedItems
      val activity = requireActivity() as AppActivity
      activity.setTopLevelLayout(
        activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT,
      )
      val toolbar = scanInfoItemsCollapsed.binding.toolbar
      when (viewModel.scanType) {
        ScanType.PALLET -> {
          toolbar.title = value
          toolbar.subtitle = null
        }
        ScanType.BOX -> {
          if (isLargeScreen()) {
            toolbar.title = value
            toolbar.subtitle = null
          } else {
            val (title, subtitle) = splitTitle(value)
            toolbar.title = title
            toolbar.subtitle = subtitle
          }
        }
        else -> Unit
      }
    }
  }

  companion object {
    /**
     * Bundle key for the orientation saved in onSaveInstanceState.
     */
    private const val ORIENTATION_KEY = "orientation"
  }
}
