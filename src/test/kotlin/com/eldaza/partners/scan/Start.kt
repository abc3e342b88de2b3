package com.eldaza.partners.scan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.system.exitProcess
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import stubs.android.DataWedgeStandIn

/**
 * The headless start. Robolectric is the device: it runs App, then AppActivity. This plays the user from a file of
 * plain-text steps, one a line (# starts a comment):
 *   tap <text or @id>      type <@id or hint> <text>     menu <title>     back
 *   (tap on a disabled view, or one whose clickable parent is disabled, prints so and clicks nothing; tap on an entry
 *   of a list, such as a list dialog's, clicks that entry as a finger does)
 *   type @ratingBar <stars> (a rating bar: sets the stars)
 *   pull <@id>             (drags down on a pull-to-refresh list)     swipe <text>   (swipes its list row away)
 *   scan <barcode>         (the Zebra scanner, through the DataWedge stand-in)
 *   user <e-mail>          (who signs in when the browser opens)
 *   wait [seconds]         (lets background work run; each step waits 1 s)
 *   screenshot <file.png>
 * @android:id/<name> finds the platform's views (button1: a dialog's positive button). The device is online, its clock
 * runs with real time and its views animate and draw. It plays the browser when the app opens one (the sign-in page answers at once). The stand-ins of stubs/ are the
 * servers. After each step it prints the texts of the visible screen.
 * Run: mvn -B -q install -DskipTests && mvn -B -q -pl app exec:exec@start -Dsteps=<file>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: AppActivity
    private var browserUser: String? = null
    private var toasts = 0

    @Test
    fun start() {
        val dataWedge = DataWedgeStandIn(app).install()
        // the device is online: its network reaches the internet and is validated, which the upload queue's work waits for
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // views animate and draw as on a device (pull to refresh starts its refresh when its spinner's animation ends)
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        val steps = File(System.getProperty("steps")).readLines().map { it.trim() }
        // a user named before the first other step signs in when the app opens the sign-in page at its start
        browserUser = steps.takeWhile { it.isEmpty() || it.startsWith("#") || it.startsWith("user ") }
            .lastOrNull { it.startsWith("user ") }?.substringAfter(' ')
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        settle()
        show("start")
        for (line in steps) {
            if (line.isEmpty() || line.startsWith("#")) continue
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (verb) {
                "tap" -> if (!tapCompose(arg)) click(find(arg))
                "pull" -> pull(find(arg))
                "swipe" -> swipe(find(arg))
                "type" -> when (val view = find(arg.substringBefore(' '))) {
                    is RatingBar -> view.rating = arg.substringAfter(' ').toFloat()
                    else -> (view as EditText).setText(arg.substringAfter(' ', ""))
                }
                "menu" -> menu(arg)
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.cancel()
                    ?: activity.onBackPressedDispatcher.onBackPressed()
                "scan" -> dataWedge.scan(arg)
                "user" -> browserUser = arg
                "wait" -> settle(arg.toDoubleOrNull() ?: 2.0)
                "screenshot" -> screenshot(File(arg))
                else -> error("unknown step: $line")
            }
            settle()
            show(line)
        }
    }

    /** Runs the main looper and background work for [seconds], playing the browser whenever the app opens one. */
    private fun settle(seconds: Double = 1.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            // the device's clock goes on as the real one does, so frames (layout) and delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // a start for a result is also among all starts: played once
            val forResult = shadowOf(activity).nextStartedActivityForResult
            val started = shadowOf(app).nextStartedActivity
            if (forResult != null) browse(forResult.intent, forResult.requestCode) else started?.let { browse(it, null) }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun browse(intent: Intent, requestCode: Int?) {
        val component = intent.component?.className
        when {
            component == AuthorizationManagementActivity::class.java.name -> {
                // AppAuth's own activity opens the sign-in (or sign-out) page; its answer goes back as the result
                val controller = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup()
                val page = shadowOf(controller.get()).nextStartedActivity
                val location = page?.data?.let { fetchRedirect(it) }
                println("[browser] ${page?.data} -> $location")
                if (location != null) {
                    controller.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, Uri.parse(location)))
                        .resume()
                }
                val done = shadowOf(controller.get())
                if (requestCode != null) shadowOf(activity).receiveResult(intent, done.resultCode, done.resultIntent)
            }
            intent.action == Intent.ACTION_CHOOSER || intent.action == Intent.ACTION_SENDTO -> {
                val mail = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) else intent
                println("[mail app] to ${mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList()} subject \"${mail?.getStringExtra(Intent.EXTRA_SUBJECT)}\"")
            }
            intent.action == Intent.ACTION_VIEW -> println("[browser] ${intent.data}")
            else -> println("[opened] $intent")
        }
    }

    /** The sign-in page at once: the redirect it answers with (as the given user, if any). */
    private fun fetchRedirect(page: Uri): String? {
        val url = browserUser?.let { page.buildUpon().appendQueryParameter("user", it).build() } ?: page
        val connection = URL(url.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun find(target: String): View {
        val all = roots().reversed().flatMap { views(it).toList() }
        val found = if (target.startsWith("@")) {
            // @name is the app's id, @android:id/name the platform's (a dialog's buttons: button1 is the positive one)
            val id = app.resources.getIdentifier(target.substring(1), "id", app.packageName.takeUnless { ':' in target })
            all.firstOrNull { it.id == id }
        } else {
            all.filterIsInstance<TextView>().let { texts ->
                texts.firstOrNull { it.text.toString().equals(target, true) || (it is EditText && it.hint?.toString().equals(target, true)) }
                    ?: texts.firstOrNull { it.text.toString().contains(target, true) }
            } ?: all.firstOrNull { it.contentDescription?.toString().equals(target, true) }
        }
        return found ?: error("nothing on the screen matches \"$target\"")
    }

    /** The Compose nodes under [root] that show a text (unmerged tree, in drawing order), with that text. */
    private fun composeTexts(root: View): List<Pair<SemanticsNode, String>> {
        fun walk(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { walk(it) }
        return views(root).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let { node to it } }
            .toList()
    }

    /** Taps the clickable Compose node around the text [target], if the screen shows one. */
    private fun tapCompose(target: String): Boolean {
        val texts = roots().reversed().flatMap { composeTexts(it) }
        var node = (texts.firstOrNull { it.second.equals(target, true) } ?: texts.firstOrNull { it.second.contains(target, true) })?.first
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** A finger's tap: a disabled view (or the clickable parent it would reach) takes none; a list's entry is clicked as an item. */
    private fun click(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent as? AdapterView<*>
        when {
            !view.isEnabled || !target.isEnabled -> println("  [disabled] ${(view as? TextView)?.text ?: view}: nothing clicked")
            list != null && !target.isClickable -> list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
            else -> target.performClick()
        }
    }

    /** A finger drags down from the top of [view], as pull to refresh asks. */
    private fun pull(view: View) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 50..400 step 50) view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 450, MotionEvent.ACTION_UP, x, 400f, 0))
    }

    /** A finger swipes the list's row holding [view] away to the left. */
    private fun swipe(view: View) {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        val time = SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, list.width - 10f, y, 0))
        for (step in 1..8) list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L, MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 8f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, -10f, y, 0))
    }

    private fun menu(title: String) {
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<Toolbar>(R.id.appActionToolbar)!!.menu
        val items = (0 until menu.size()).map { menu.getItem(it) }
        // the menu as it opens; an item whose title only begins with the given one is taken when no title is equal
        println("  [menu] ${items.joinToString(" | ") { it.title.toString() }}")
        val item = items.firstOrNull { it.title.toString().equals(title, true) }
            ?: items.firstOrNull { it.title.toString().startsWith(title, true) } ?: error("no menu item \"$title\"")
        shadowOf(activity).clickMenuItem(item.itemId)
    }

    private fun show(step: String) {
        val destination = runCatching { activity.findNavController(R.id.nav_host_fragment).currentDestination }.getOrNull()
        println("\n== $step  [screen: ${destination?.let { app.resources.getResourceEntryName(it.id) }}]")
        if (ShadowToast.shownToastCount() > toasts) println("  [toast] ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        if (activity.isFinishing) println("  [the activity finished]")
        for (root in roots()) {
            val texts = views(root).filterIsInstance<TextView>().mapNotNull { view ->
                val text = view.text?.toString()?.takeIf { it.isNotBlank() }
                when {
                    view is EditText -> "[${text ?: view.hint ?: ""}]"
                    text != null -> text
                    else -> null
                }
            }.toList() + composeTexts(root).map { it.second }
            if (texts.isNotEmpty()) println("  " + texts.joinToString(" | "))
        }
    }

    private fun screenshot(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot] $file")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("steps", args.firstOrNull() ?: error("usage: Start <steps file>"))
            // the app crashed, as a device would end it
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("crash in $thread")
                e.printStackTrace()
                exitProcess(2)
            }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
