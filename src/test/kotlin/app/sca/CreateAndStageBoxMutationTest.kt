/*
 * Runs the generated mutation's Apollo adapters directly on strings, with no client or network. It
 * writes the mutation's variables into a JSON object and compares the exact text, then parses a
 * hand-written response with two PoStageError entries and reads the typed fields.
 */
package app.sca

import app.warehouse.input.PoStageErrorCode
import app.sca.Error as PoStageError
import app.warehouse.input.ScaCreateAndStageBoxInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** createAndStageBox through the app's own adapters: its variables, and a PO_NOT_FOUND error result (unknown codes become UNKNOWN__). */
class CreateAndStageBoxMutationTest {
    @Test
    fun writesTheInputAndReadsPoStageErrors() {
        val mutation = CreateAndStageBoxMutation(ScaCreateAndStageBoxInput("1Z999", "batch-7", Optional.Present("pallet-3")))
        // serializeVariables writes fields only, so the test opens and closes the enclosing object
        // itself.
        val variables = buildJsonString {
            beginObject()
            mutation.serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
        }
        // Optional.Present("pallet-3") is written out as palletId; the comparison is on the exact
        // string, so field order matters.
        assertEquals("""{"input":{"barcode":"1Z999","batchId":"batch-7","palletId":"pallet-3"}}""", variables)

        val reply = """{"data":{"scaBox":{"__typename":"ScaBoxMutation","createAndStageBox":{"__typename":"ScaCreateAndStageBoxResult",
            "errors":[{"__typename":"PoStageError","code":"PO_NOT_FOUND","message":"No PO for 1Z999"},
            {"__typename":"PoStageError","code":"NEWER_CODE","message":null}],"box":null}}}}"""
        // dataAssertNoErrors throws only on top-level GraphQL errors; the PoStageError entries sit
        // inside data, so they reach the result.
        val result = mutation.parseJsonResponse(reply).dataAssertNoErrors.scaBox.createAndStageBox
        val errors = result.errors.map { it as PoStageError }
        assertEquals(listOf(PoStageErrorCode.PO_NOT_FOUND, PoStageErrorCode.UNKNOWN__), errors.map { it.code })
        // The second error's null message is accepted while parsing; only the first message is
        // checked.
        assertEquals("No PO for 1Z999", errors[0].message)
        assertNull(result.box)
    }
}
