/*
 * Function object whose index picks one of many small, unrelated actions, each casting target to
 * the type it needs. invoke handles the value-producing indexes; any other index goes to
 * performAction, which runs runAction for its side effects and returns Unit. runAction sends every
 * index it does not list to the box-table branch.
 */
package app.datastore

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.ViewModelStoreOwner
import app.batch.model.BatchQueries
import db.BoxQueries
import java.io.File
import java.math.BigInteger
import kotlin.Unit
import app.boxes.BatchRepository
import repository.BoxRepository

class DispatchAction(@JvmField val index: Int, @JvmField val target: Any?) : () -> Any? {
  override fun invoke(): Any? {
    return when (index) {
      0 -> {
        // True when some ancestor ViewGroup delays the pressed state of its children.
        var result = false
        // Climbs from the view's parent until it finds a ViewGroup whose
        // shouldDelayChildPressedState is true, or a parent that is not a ViewGroup; only the
        // first case yields true, so a chain ending at a non-ViewGroup root gives false.
        var parent = (target as View).parent
        while (parent is ViewGroup && !parent.shouldDelayChildPressedState()) {
          parent = parent.parent
        }
        if (parent is ViewGroup) result = true
        result
      }
      5, 6 -> {
        val receiver = target
        when (index) {
          5 -> {
            (receiver as z0.d_2).b
          }
          else -> (receiver as z0.g_2).g()
        }
      }
      15 -> {
        val receiver = target as K0.n_2
        K0.c_2(receiver.b)
      }
      16 -> {
        val receiver = target as Context
        receiver.getSystemService("input_method") as InputMethodManager
      }
      17 -> {
        val receiver = target as P0.j_2
        BaseInputConnection(receiver.a, false)
      }
      18 -> {
        val paragraph = target as R0.a_2
        val textLocale = paragraph.a.g.textLocale
        j5.c_2(textLocale, paragraph.d.d())
      }
      19 -> target as U0.g_2
      20 -> {
        val file = (target as D1.I_2).a.invoke() as File
        val key = file.absolutePath
        // The lock D1.I_2.k makes the contains-then-add on the shared set D1.I_2.j atomic, so two
        // callers registering the same absolute path cannot both pass; the second throws.
        synchronized(D1.I_2.k) {
          if (D1.I_2.j.contains(key)) {
            throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should " +
                "either maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                "active on the same file (by confirming that the scope is cancelled).")
          }
          D1.I_2.j.add(key)
        }
        file
      }
      21 -> androidx.lifecycle.c0_2.e(target as ViewModelStoreOwner)
      22 -> {
        val receiver = target as R1.E_2
        R1.F_2(receiver.a, receiver.u)
      }
      23 -> {
        val version = target as n2.g_2
        // Packs three values as W·2^64 + X·2^32 + Y; for W=1, X=2, Y=3 the result is
        // 18446744082299486211. The fields stay separate only while X and Y are non-negative and
        // below 2^32, otherwise or() mixes their bits with the shifted ones.
        BigInteger.valueOf(
            version.W
                .toLong()
        ).shiftLeft(32).or(
            BigInteger.valueOf(
                version.X
                    .toLong()
            )
        ).shiftLeft(32).or(
            BigInteger.valueOf(
                version.Y
                    .toLong()
            )
        )
      }
      24 -> {
        val temp = ga.d_2()
        // message is written through an output stream over a fresh buffer, and the stream is
        // flushed before X is read as the size.
        val codedOutputStream = C2.a_2(temp)
        val encodedMessage = D3.t4_2.b(codedOutputStream)
        val message = target as C2.i_2
        message.d(encodedMessage)
        encodedMessage.flush()
        val size = codedOutputStream.X
        val iterator = message.a.values.iterator()
        if (iterator.hasNext()) {
          U5.e_2.w(iterator.next())
          throw NullPointerException()
        }
        size
      }
      26 -> (target as androidx.activity.j_2).g()
      else -> performAction()
    }
  }

  fun runAction() {
    when (index) {
      1 -> {
        val holder = target as a0.a_2
        val z = !(holder.d0.value as Boolean)
        holder.d0.e(z)
      }
      2 -> {
          val stateObserver = target as j0.y_2
          // The lock on d is held while draining: each observer's pending list g is passed item by
          // item to its callback a, then cleared, so no item is delivered twice. The do-while runs
          // only when the count Y is positive.
          synchronized(stateObserver.d) {
              val maps = stateObserver.d
              val n = maps.Y
              if (n > 0) {
                  val arr = maps.W
                  var i = 0
                  do {
                      val observer = arr[i] as j0.x_2
                      val list = observer.g
                      val n1 = list.W
                      for (k in 0 until n1) {
                          observer.a.invoke(list.get(k))
                      }
                      list.clear()
                  } while (++i < n)
              }
          }
      }
      3 -> {
        val receiver = target as u0.p_2
        receiver.c = true
        receiver.e.invoke()
      }
      4 -> {
        val receiver = target as app.graphics.vector.Z
        receiver.h.e(true)
      }
      7 -> {
        val scroller = target as D0.Q_2

        // Sets d on every entry of snapshots.e, then calls D(false) on a only while its G0 is
        // false.
        val snapshots = scroller.a()
        val entries = snapshots.e.entries
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
          val snapshot = iterator.next().value as D0.o_2
          snapshot.d = true
        }

        val layoutAnimationMovable = snapshots.a
        if (!layoutAnimationMovable.G0) layoutAnimationMovable.D(false)
      }
      8 -> {
        val receiver = target as F0.g_2
        val layoutDirection = receiver.a0
        if (layoutDirection != null) {
          val layoutBlockFun = layoutDirection.X
          val boundsAccessor = receiver.b0
          val drawContextProvider = layoutDirection.W

          // W is set and X cleared before the block runs, so the null check afterwards catches a
          // block that never assigned X; c0 is reset even when a0 is null.
          drawContextProvider.W = boundsAccessor
          drawContextProvider.X = null
          layoutBlockFun.invoke(drawContextProvider)
          if (drawContextProvider.X == null) {
            throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
          }

        }
        receiver.c0 = false
      }
      9 -> {
        val node = target as F0.t_2

        // Two passes around u0.U().d(): the first saves each child's q0 in r0, sets q0 to the
        // Int.MAX_VALUE sentinel, clears o0.d and moves K0 from 2 to 3. Afterwards a child whose
        // q0 went from 4 to 2 has r0≠q0, so node.z() and node.p() run; one still at Int.MAX_VALUE
        // also gets v().
        node.s0 = 0

        val left = node.m()
        val n = left.Y
        if (n > 0) {
          val arr = left.W
          var i = 0
          do {
            val child = arr[i] as F0.t_2
            child.r0 = child.q0
            child.q0 = Int.MAX_VALUE
            child.o0.d = false
            if (child.K0 == 2) child.K0 = 3
          } while (++i < n)
        }

        node.u0.U().d()

        val right = node.m()
        val right2 = right.Y
        if (right2 > 0) {
          val arr2 = right.W
          var i = 0
          do {
            val child2 = arr2[i] as F0.t_2
              if (child2.r0 != child2.q0) {
                  node.z()
                  node.p()
                  if (child2.q0 == Int.MAX_VALUE) {
                      child2.v()
                  }
              }
            // Runs for every child, changed or not, copying this pass's d flag into e.
            child2.o0.e = child2.o0.d
            i = i + 1
          } while (i < right2)
        }

      }
      10 -> (target as F0.A_2).b0?.d0()
      11 -> (target as (Any?) -> Any?).invoke(F0.A_2.s0)
      12 -> {
        val receiver = target as F0.D_2
        receiver.X.v(receiver)
      }
      13 -> {
        val target = target as AndroidComposeView
        val motionEvent = target.a1
        if (motionEvent != null) {
          val action = motionEvent.actionMasked
          // Only a stored a1 with hover-move or hover-enter records the uptime in b1 and posts e1
          // to the view's queue; a null a1 or any other action does nothing.
          if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
            target.b1 = SystemClock.uptimeMillis()
            target.post(target.e1)
          }
        }
      }
      25 -> (target as e6.f_2).d()
      28 -> {
        val queries = (target as BatchRepository).queries as BatchQueries
        // Deletes every batch row, then notifies with the same identifier and the table name, so
        // listeners of that table learn of the change; the box branch below follows the same
        // pattern.
        D3.L3_2.c(queries.driver, -857560468, "DELETE FROM batch")
        queries.notifyQueries(-857560468) { emit -> emit("batch") }
      }
      else -> {
        val queries = (target as BoxRepository).queries as BoxQueries
        D3.L3_2.c(queries.driver, 702305332, "DELETE FROM box")
        queries.notifyQueries(702305332) { emit -> emit("box") }
      }
    }
  }

  private fun performAction(): Any? {
    runAction()
    return Unit
  }
}
