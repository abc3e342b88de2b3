/*
 * Runs block and adapts its result according to index: discarding it for true or Unit, passing it
 * through, checking a File's name, reading a ViewModelStore, or converting it through helper
 * calls.
 */
package app.datastore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.Unit

// Each index selects one of several small producers that wrap the given block.
class DispatchLambda(@JvmField val index: Int, @JvmField val block: () -> Any?) :
  () -> Any? {
  override fun invoke(): Any? {
    return when (index) {
      0, 1 -> {
        block.invoke()
        true
      }

      2, 3 -> block.invoke()
      4 -> (block.invoke() as File).also {
        // The value A9.m_2.D1 derives from the file name with '.' and an empty string must equal
        // preferences_pb, or IllegalStateException is thrown.
        if (A9.m_2.D1(it.name, '.', "") != "preferences_pb") {
          throw IllegalStateException(
            "File extension for file: $it does not match required extension for Preferences file: preferences_pb"
          )
        }
      }

      5 -> {
        block.invoke()
        Unit
      }
      6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> getViewModelStore()
      18 -> {
        val value = block.invoke() as j9.n_2
        if (value is j9.a_2) value.h() else value
      }
      19 -> d8.r_2.y0(block.invoke() as Iterable<*>)
      else -> {
        try {
          block.invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
          emptyList<Any?>()
        }
      }
    }
  }

  fun getViewModelStore(): ViewModelStore {
    return (block.invoke() as ViewModelStoreOwner).viewModelStore
  }
}
