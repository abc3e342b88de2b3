/*
 * Creates a batch on the gateway with one box created and staged there. It mirrors that batch
 * locally along with a second box that is already SHIPPED, then runs
 * BatchShipper.markBatchShipped. One Apollo client is shared: BoxOrderSource handles the box
 * calls, and BatchOrderSource creates the server batch. The result must list only the staged box's
 * server id, and afterwards both local boxes and the local batch must read SHIPPED.
 */
package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.auth.StringScalarAdapter
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.boxes.BatchOrderSource
import app.boxes.BatchApiRepository
import app.boxes.BoxOrderSource
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.NetworkErrorBus
import app.sca.CreateAndStageBoxMutation
import app.scan2.BoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.warehouse.input.DateTimeScalars
import app.warehouse.input.InstantScalars
import app.warehouse.input.ScaCreateAndStageBoxInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.scan2.BoxMapper as ApiBoxMapper

/** Mark shipped (options sheet): the batch's STAGED boxes go to shipBoxes of the GraphQL stand-in, then they and the batch are SHIPPED locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchShipperTest {
    @Test
    fun shipsOnlyTheStagedBoxesOfTheBatch() = runBlocking {
        val db = ScanDatabase(ScanDatabase.driver(ApplicationProvider.getApplicationContext(), null))
        // Registers the string scalar adapter for the gateway's DateTime and Instant scalar types
        // on the client shared by both sources and by the direct mutation below.
        val client = ApolloClient.Builder().serverUrl(Host.stubs.gatewayUrl)
            .addCustomScalarAdapter(DateTimeScalars.dateTimeType, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(InstantScalars.instantType, StringScalarAdapter.INSTANCE).build()
        val boxApi = BoxOrderSource(client, ApiBoxMapper(BoxStatusMapper(BoxStatusMapper2)), Dispatchers.IO)
        val mapper = BatchMapper(ContainerTypeMapper(), BoxMapper())
        val batchApi: BatchApiRepository = BatchOrderSource(client, mapper, Dispatchers.IO)
        // The server batch comes first because its id links both the server box and the local
        // batch.
        val dock = batchApi.createBatch("Dock 6")
        // Creates and stages the box on the server directly; Optional.Absent leaves the third
        // input field out, and dataAssertNoErrors throws on an error reply, failing the test
        // during setup.
        val staged = client.mutation(CreateAndStageBoxMutation(ScaCreateAndStageBoxInput("4711002000001", dock.id, Optional.Absent)))
            .execute().dataAssertNoErrors.scaBox.createAndStageBox.box.id
        // Unconfined runs the local repository work on the calling thread until it suspends, while
        // the API sources keep Dispatchers.IO.
        val batches = BatchRepository2(db.batchQueries, db.boxQueries, mapper, ContainerTypeMapper(), Dispatchers.Unconfined)
        val boxes = BoxRepositoryImpl(db.boxQueries, BoxMapper(), Dispatchers.Unconfined)
        // The local batch is linked to the server batch through dock.id.
        batches.createBatch("local-6", "DOCK 6", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, dock.id, 0).run()
        // box-1 carries the server id returned by the mutation, so shipping it on the server
        // refers to a real server box.
        boxes.createBox(0, 0, BoxStatus.STAGED, "box-1", staged, "4711002000001", null, "local-6", null).run()
        // A box already shipped is not sent again.
        boxes.createBox(0, 0, BoxStatus.SHIPPED, "box-2", "remote-2", "4711002000002", null, "local-6", null).run()

        // getOrThrow rethrows the failure of a failed Result, so a broken ship fails the test with
        // its cause.
        val shipped = BatchShipper(batches, boxes, boxApi, NetworkErrorBus()).markBatchShipped("local-6").getOrThrow()

        // Only box-1's server id comes back; remote-2, which belongs to the box that was already
        // SHIPPED, is not in the list.
        assertEquals(listOf(staged), shipped)
        // box-1 moved from STAGED to SHIPPED, and box-2 was SHIPPED already and stays so.
        assertEquals(listOf(BoxStatus.SHIPPED, BoxStatus.SHIPPED), boxes.getBoxesForBatch("local-6").map { it.status })
        assertEquals(BatchStatus.SHIPPED, batches.fetchBatch("local-6")!!.status)
    }
}
