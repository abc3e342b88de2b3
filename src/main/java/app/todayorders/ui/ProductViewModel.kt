package app.todayorders.ui

import app.base.BaseViewModel
import app.batch3.OrderSummaryLoader
import app.model.PresentationResources
import app.strings.DayOrdersStrings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of today's orders: loads the order summaries once; loading, empty and error go to the
 * screen as events, a non-empty list through [products].
 */
class ProductViewModel(
    @JvmField val orderSummaryLoader: OrderSummaryLoader,
    resources: PresentationResources,
) : BaseViewModel() {
    @JvmField
    val labels: DayOrdersStrings = resources.dayOrdersStrings

    @JvmField
    val orderState = MutableStateFlow<Carrier?>(null)

    val products: StateFlow<Carrier?> = orderState

    // Its events are the screen's states, sent from init on: the screen that starts listening
    // later gets the latest one.
    override val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 64)

    init {
        scope.launch { loadOrdersCoroutine(this) }
    }
}
