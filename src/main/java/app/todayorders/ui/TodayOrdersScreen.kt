/*
 * Renders today's orders screen with Compose inside the fragment's view. showState picks one of
 * four layouts from the UI state, and a loaded list goes through OrderList to one OrderRow card
 * per entry. Each row keeps its own expanded flag, which tapping the card flips and which decides
 * whether the shipment details appear. LabeledText formats every field line.
 */
package app.todayorders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.text.showMessage
import app.scan.jwt.TodayOrder
import app.scan.jwt.TodayOrderBase
import app.scan.jwt.TodayOrderMessage
import com.eldaza.partners.scan.presentation.screens.todayOrders.TodayOrdersFragment

/** Shows [state] in the fragment's ComposeView. */
fun TodayOrdersFragment.showState(state: TodayOrdersUiState) {
    (view as? ComposeView)?.setContent {
        // MaterialTheme supplies the surface color that OrderRow reads for its card background.
        MaterialTheme {
            // Error and Empty both end in a plain message and differ only in the text the loader
            // put in them.
            when (state) {
                is LoadingState -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
                is ErrorState -> showMessage(state.message)
                is EmptyState -> showMessage(state.message)
                is Carrier -> OrderList(state)
            }
        }
    }
}

@Composable
fun OrderList(state: Carrier) {
    Surface {
        LazyColumn(contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without keys, a row's remembered expanded flag follows its position in the list, not
            // the order it shows.
            items(state.orders) { OrderRow(it) }
        }
    }
}

/** One order, tapped to show or hide its shipment details; a status tip is a plain card. */
@Composable
fun OrderRow(order: TodayOrderBase) {
    // Starts collapsed, and remember keeps the flag across recompositions of this row.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on the state object, so the action stays bound to this row's flag. The card's click
    // calls it.
    val toggle = remember(expanded) { ToggleStateAction(expanded, 0) }
    // Orders awaiting pickup are shaded.
    val background = if (order is TodayOrder && order.awaitingPickup) {
        // compositeOver blends the 30% gray onto the surface color to make an opaque tint, so the
        // shade does not depend on what lies behind the card.
        Color.Gray.copy(alpha = 0.3f).compositeOver(MaterialTheme.colors.surface)
    } else {
        MaterialTheme.colors.surface
    }
    // The whole card is the tap target, tip cards included, though for a tip the flag changes
    // nothing visible.
    Card(Modifier.fillMaxWidth().clickable { toggle() }, backgroundColor = background) {
        Column(Modifier.padding(8.dp)) {
            when (order) {
                is TodayOrder -> {
                    // These three lines always show, and the four below appear only while expanded
                    // is true.
                    LabeledText("PO #", order.purchaseOrder)
                    LabeledText("Status", order.status.name)
                    LabeledText("Carrier", order.carrier)
                    if (expanded.value) {
                        Spacer(Modifier.height(4.dp))
                        LabeledText("Full PO #", order.fullPurchaseOrder)
                        // Joined with the default ", " separator, so parts A1 and B2 read "Part #:
                        // A1, B2".
                        LabeledText("Part #", order.partNumbers.joinToString())
                        LabeledText("Carton count", order.cartonCount)
                        LabeledText("Warehouse", order.warehouse)
                    }
                }
                is TodayOrderMessage -> Text(order.message)
            }
        }
    }
}

/** "label: value", the label in bold. */
@Composable
fun LabeledText(label: String, value: String) {
    // Label and value form one annotated string, so they wrap together. For example ("Carrier",
    // "Ground") gives a bold "Carrier: " followed by "Ground".
    Text(buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("$label: ") }
        append(value)
    })
}
