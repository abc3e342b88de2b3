/*
 * Builds a Koin graph with the order repository on an Apollo client pointed at the stubs' monolith
 * URL and a ProductViewModel over that repository. It then adds TodayOrdersFragment to a bare
 * activity and reads the Compose semantics tree. The supplier saved in UserPreferences decides
 * whose orders load, and the After hook clears it and stops Koin. The second test swaps the
 * repository for an object whose result can change between openings. Every opening and tap is
 * followed by settle.
 */
package com.eldaza.partners.scan.presentation.screens.todayOrders

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.IntScalarAdapter
import app.auth.StringScalarAdapter
import app.batch3.OrderSummaryLoader
import app.boxes.OrderApiRepository
import app.boxes.OrderRepository
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.network.NetworkErrorBus
import app.query.types.DateTimeType
import app.scan.jwt.Supplier
import app.strings.StringCatalog
import app.time.TimeProvider
import app.todayorders.ui.ProductViewModel
import com.apollographql.apollo3.ApolloClient
import com.eldaza.partners.scan.Host
import mappers.OrderMapper
import org.junit.After
import org.junit.Before
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import type.DateScalar
import type.IntScalar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.RemoteOrder
import java.io.IOException

/**
 * Job 17: today's orders of the chosen supplier (getOrders, getOrderDetails of the GraphQL stand-in) are listed with
 * each status's tip; tapping an order shows its shipment details. No orders or a failed load show their message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayOrdersFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same preferences object is handed to the repository in Koin, so a supplier put here is
     * the one the repository sees.
     */
    private val prefs = UserPreferences(PreferenceStore(context), Json)

    /** The screen's part of the app's Koin module (di/AppModule.kt, "today's orders"), with the monolith client as the app builds it. */
    @Before
    fun koin() {
        // Custom scalar adapters map the date and date-time types to strings and the integer
        // scalar to its own adapter.
        val client = ApolloClient.Builder().serverUrl(Host.stubs.monolithUrl)
            .addCustomScalarAdapter(DateScalar.type, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(DateTimeType.type, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(IntScalar.type, IntScalarAdapter.INSTANCE).build()
        startKoin {
            modules(module {
                // Repository calls run on Dispatchers.IO, which is why openings and taps must be
                // followed by settle.
                single<OrderApiRepository> { OrderRepository(client, prefs, OrderMapper(), TimeProvider(), Dispatchers.IO) }
                // Registered with Koin's viewModel factory, so the fragment obtains
                // ProductViewModel from this module.
                viewModel { ProductViewModel(OrderSummaryLoader(get(), StringCatalog(context), NetworkErrorBus()), StringCatalog(context)) }
            })
        }
    }

    @After
    fun stop() {
        // startKoin throws if Koin is already running, so stopping it here lets the next test's
        // Before hook start it again.
        stopKoin()
        // the preferences' store outlives the test in this process: leave no supplier for the next one
        runBlocking { prefs.clear() }
    }

    @Test
    fun todaysOrdersAreListedAndATappedOneShowsItsShipmentDetails() {
        // The suppression covers the unchecked cast to KSerializer<Supplier>. The supplier is
        // stored as JSON text under supplierKey.
        @Suppress("UNCHECKED_CAST")
        val supplier = Json.encodeToString(Supplier.Companion.serializer() as KSerializer<Supplier>, Supplier(1001, "Northwind", "NWF"))
        // The supplier is stored before open(), so the first load already uses supplier 1001.
        runBlocking { prefs.put(UserPreferences.supplierKey, supplier) }
        val screen = open()
        // containsAll checks only presence, not order or count. The summary line reports one
        // processed order out of one.
        assertTrue(texts(screen).containsAll(listOf("PO #: 4711001", "Carrier: Freight Co", "1 of 1 orders are being processed")))
        // No line starts with "Warehouse" before the tap, which shows the shipment details appear
        // only after it.
        assertTrue(texts(screen).none { it.startsWith("Warehouse") })
        tap(screen, "PO #: 4711001")
        assertTrue(texts(screen).containsAll(listOf("Carton count: 3", "Warehouse: Northwind Main Warehouse")))
    }

    @Test
    fun noOrdersAndAFailedLoadShowTheirMessage() {
        // a network call takes a while: the screen collects the view model's events by then
        var orders: () -> List<RemoteOrder> = { emptyList() }
        // This module is loaded over the one from the Before hook and is expected to replace its
        // OrderApiRepository binding.
        loadKoinModules(module {
            single<OrderApiRepository> {
                object : OrderApiRepository {
                    /**
                     * Only getOrders is overridden. It reads the orders variable at call time, so
                     * reassigning the variable changes the result of the next opening.
                     */
                    override suspend fun getOrders(statuses: List<*>, limit: Int) = withContext(Dispatchers.IO) { delay(100); orders() }
                }
            }
        })
        // With no orders, the whole semantics tree holds exactly one text: the empty message.
        assertEquals(listOf("There are no orders for today"), texts(open()))
        // From now on getOrders throws an IOException, which the new screen must show as the
        // load-failure message.
        orders = { throw IOException("offline") }
        assertEquals(listOf("Today's orders could not be loaded"), texts(open()))
    }

    /**
     * Each call builds a new activity and fragment, so a second opening starts from a fresh
     * screen.
     */
    private fun open(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so settle starts with the fragment's view
        // already created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TodayOrdersFragment()).commitNow()
        settle()
        // The decor view is returned so that nodes can search the whole window for the Compose
        // root.
        return activity.window.decorView
    }

    /**
     * Forty rounds of idling and 50 ms sleeps, about two seconds, give IO work time to post back
     * to the main thread.
     */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * For a Compose root, generateSequence starts with the unmerged root node, maps each level to
     * all of its children and stops at the first empty level. flatten then lists every node level
     * by level. Other ViewGroups are searched child by child.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text property is a list of strings, which is joined with spaces. Nodes without text
     * are dropped.
     */
    private fun texts(screen: View) = nodes(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    private fun tap(screen: View, text: String) {
        // The text node itself may carry no click action, so the loop climbs to parents until one
        // has OnClick. parent!! throws at the root if none does.
        var node = nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // The click action is invoked directly instead of through a touch, and settle then waits
        // for the details to load.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
