package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.auth.IntScalarAdapter
import app.auth.StringScalarAdapter
import app.boxes.OrderRepository
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.query.types.DateTimeType
import app.scan.jwt.Supplier
import app.scan.jwt.TodayOrder
import app.scan.jwt.TodayOrderMessage
import app.strings.StringCatalog
import app.time.TimeProvider
import com.apollographql.apollo3.ApolloClient
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.model.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import mappers.OrderMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import type.DateScalar
import type.IntScalar

/** Today's orders of the chosen supplier (getOrders, getOrderDetails of the GraphQL stand-in), each status followed by its tip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderSummaryLoaderTest {
    @Test
    fun todaysActiveOrdersComeWithDetailsAndATip() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = UserPreferences(PreferenceStore(context), Json)
        @Suppress("UNCHECKED_CAST")
        val supplierJson = Json.encodeToString(Supplier.Companion.serializer() as KSerializer<Supplier>, Supplier(1001, "Northwind", "NWF"))
        prefs.put(UserPreferences.supplierKey, supplierJson)
        // The monolith client as the app builds it: Date, Date_Time and Int32 scalars.
        val client = ApolloClient.Builder().serverUrl(Host.stubs.monolithUrl)
            .addCustomScalarAdapter(DateScalar.type, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(DateTimeType.type, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(IntScalar.type, IntScalarAdapter.INSTANCE).build()
        val repository = OrderRepository(client, prefs, OrderMapper(), TimeProvider(), Dispatchers.IO)
        val summaries = OrderSummaryLoader(repository, StringCatalog(context), NetworkErrorBus()).loadOrderSummaries().getOrThrow()
        // 4711002 is new (not active) and 4711003 ships in two days: only 4711001 is today's.
        val order = summaries[0] as TodayOrder
        assertEquals(listOf("4711001", "3", "Northwind Main Warehouse", "Freight Co"), listOf(order.purchaseOrder, order.cartonCount, order.warehouse, order.carrier))
        assertEquals(TodayOrderMessage(OrderStatus.PROCESSING, "1 of 1 orders are being processed"), summaries[1])
        assertEquals(2, summaries.size)
        // the preferences' store outlives the test in this process: leave no supplier for the next one
        prefs.clear()
    }
}
