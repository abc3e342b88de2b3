/*
 * Builds a NachoTextView under Robolectric with the report's e-mail chip creator and with newline,
 * comma and space as chip-all terminators, then types recipients into it. The test expects each
 * separated entry to become a chip, and only the non-address chip to carry the invalid colour.
 */
package scan.report

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.hootsuite.nachos.NachoTextView
import com.hootsuite.nachos.chip.ChipSpan
import com.hootsuite.nachos.terminator.ChipTerminatorHandler
import com.hootsuite.nachos.tokenizer.SpanChipTokenizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Report recipients: each separator makes a chip, and a chip that is no e-mail address is marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class EmailChipsTest {
    @Test
    fun separatorsMakeChipsAndInvalidAddressesAreMarked() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val input = NachoTextView(context)
        input.chipTokenizer = SpanChipTokenizer(context, EmailChipCreator(), ChipSpan::class.java)
        listOf('\n', ',', ' ').forEach { input.addChipTerminator(it, ChipTerminatorHandler.BEHAVIOR_CHIPIFY_ALL) }

        // Only the comma is a terminator in this text, yet both entries become chips, because
        // chip-all also chips the text after the comma; the appended "ben" holds no terminator and
        // stays plain text.
        input.setText("anna.lind@northwind.example,not-an-address")
        input.append("ben")

        assertEquals(listOf("anna.lind@northwind.example", "not-an-address"), input.chipValues)
        val chips = input.allChips.map { it as ChipSpan }
        val invalid = ContextCompat.getColor(context, 2131099775)
        assertNotEquals(invalid, chips[0].backgroundColor)
        assertEquals(invalid, chips[1].backgroundColor)
        // Text typed after the last separator stays a token.
        assertEquals(listOf("ben"), input.tokenValues)
    }
}
