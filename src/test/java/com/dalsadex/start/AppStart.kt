package com.dalsadex.start

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.service.mailedLink
import com.dalsadex.service.playWebPage
import com.dalsadex.service.setUpTrackers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import standin.mediastore.MediaStoreStandIn
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): runs the app as a device would, from its launcher, and plays the person whose
 * steps the script named by -Dstart.script holds. Not a test: the pom keeps it out of the normal run, -Dtest=AppStart
 * selects it. The web-service stand-in is started by surefire's run listener, and the device is set up as for the
 * tests (setUpTrackers: INTERNET, Firebase, analytics that send nothing).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    /** A started activity, with the intent and request code it was started with. */
    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val stack = mutableListOf<Started>()
    private val shots = File("target/screens")
    private var step = 0
    private var toasts = 0
    private var frame: Bitmap? = null
    private val pages = mutableSetOf<Pair<WebView, String>>()
    private val working = listOf("com.dalsadex.", "okhttp3.RealCall", "com.bumptech.glide.load.engine.DecodeJob")
    private var askedPermissions: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        shots.deleteRecursively()
        shots.mkdirs()
        setUpTrackers()
        System.getProperty("start.photos")?.let { MediaStoreStandIn.register(File(it)) }
        open(System.getProperty("start.share")?.let(::shareIntent) ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        screen("start")
        val script = System.getProperty("start.script")?.let { File(it).readLines() }.orEmpty()
        for (line in script.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            check(stack.isNotEmpty()) { "The app is closed; the script goes on with: $line" }
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "").trim()
            when (command) {
                "tap" -> tap(find(argument.removeSurrounding("\"")))
                "hold" -> hold(find(argument.removeSurrounding("\"")))
                "type" -> {
                    val quoted = argument.startsWith("\"")
                    val target = if (quoted) argument.drop(1).substringBefore('"') else argument.substringBefore(' ')
                    val text = (if (quoted) argument.drop(1).substringAfter('"') else argument.substringAfter(' ', "")).trim()
                    (find(target) as EditText).apply { requestFocus() }.setText(text)
                }
                "back" -> windows().last().let { root ->
                    root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
                "open" -> open(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).addCategory(Intent.CATEGORY_BROWSABLE), -1)
                "mail" -> open(Intent(Intent.ACTION_VIEW, mailedLink(argument)).addCategory(Intent.CATEGORY_BROWSABLE), -1)
                "wait" -> Unit
                else -> error("Unknown step: $line (steps: tap, hold, type, back, open, mail, wait)")
            }
            screen(line)
        }
    }

    /** Starts an activity of the app as Android would, on top of the others or back to one of them. */
    private fun open(intent: Intent, requestCode: Int) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val type = name?.let { runCatching { Class.forName(it).asSubclass(Activity::class.java) }.getOrNull() }
        // A link is named whole, and a chooser with the extras of what it shares.
        val shared = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.extras ?: ""
        if (type == null) return println("  (the app opens something outside itself: $intent ${intent.dataString ?: ""} ${intent.extras ?: ""} $shared)")
        val mode = app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode
        val existing = stack.lastOrNull { it.activity.javaClass == type }
        val clear = existing != null && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            mode == ActivityInfo.LAUNCH_SINGLE_TASK)
        if (clear) stack.drop(stack.indexOf(existing) + 1).asReversed().forEach { close(it) }
        val top = stack.lastOrNull()
        if (top != null && top.activity.javaClass == type &&
            (mode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)) {
            top.controller.pause().newIntent(intent).resume()
            return
        }
        if (clear) close(existing!!)
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app, name))
        // Started for a result, it knows the activity that asked, as on the device (the Facebook login checks it).
        if (requestCode >= 0) stack.lastOrNull()?.let { shadowOf(controller.get()).setCallingActivity(it.activity.componentName) }
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack += Started(controller.setup(), intent, requestCode)
    }

    /** Closes an activity; when it was on top, the one below comes back, with the result when it asked for one. */
    private fun close(started: Started) {
        if (!started.activity.isFinishing) started.activity.finish()
        val top = started === stack.last()
        stack.remove(started)
        if (!top) return run { started.controller.destroy() }
        started.controller.pause()
        stack.lastOrNull()?.let { below ->
            below.controller.restart()
            if (started.requestCode >= 0) {
                val result = shadowOf(started.activity)
                shadowOf(below.activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
            }
            below.controller.resume()
        }
        started.controller.stop().destroy()
    }

    /** Follows the activities that the app started and finished; tells whether there were any. */
    private fun follow(): Boolean {
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
        started.forEach { open(it.intent, it.requestCode) }
        val finished = stack.filter { it.activity.isFinishing }
        finished.forEach { close(it) }
        return started.isNotEmpty() || finished.isNotEmpty()
    }

    /**
     * Waits until the app is idle: while its code runs on another thread (a call to the web service, an image), the
     * main thread only takes what is posted to it; otherwise the clock goes on, with the screen drawn at each turn, until
     * it has stayed the same for 3 s of that clock.
     */
    private fun settle() {
        var quiet = 0L
        var last = ""
        val end = System.currentTimeMillis() + 60_000
        while (quiet < 3_000 && System.currentTimeMillis() < end) {
            if (stack.isNotEmpty()) playPages()
            val busy = busy()
            if (busy) looper.idle() else looper.idleFor(Duration.ofMillis(100))
            val now = if (follow() || stack.isEmpty()) "" else windows().also { askPermissions(); draw(it) }.joinToString { texts(it).joinToString() }
            quiet = if (busy || now != last) 0 else quiet + 100
            last = now
            Thread.sleep(20)
        }
    }

    /** Plays each page a WebView on the screen was newly asked to load, as a browser does (playWebPage). */
    private fun playPages() = windows().flatMap { shown(it).filterIsInstance<WebView>().toList() }.forEach { view ->
        val url = shadowOf(view).lastLoadedUrl
        if (url != null && pages.add(view to url)) println("  (a web page plays: ${playWebPage(view).joinToString(" -> ")})")
    }

    /** Whether the app's code, a call to the web service or an image load runs on another thread. */
    private fun busy(): Boolean = Thread.getAllStackTraces().any { (thread, frames) ->
        thread !== Thread.currentThread() && thread.state in setOf(Thread.State.RUNNABLE, Thread.State.BLOCKED) &&
            frames.any { frame -> working.any { frame.className.startsWith(it) } }
    }

    /** Prints the screen (the activity, then each text on it with its view id) and saves a picture of it. */
    private fun screen(title: String) {
        settle()
        println("\n== ${++step}. $title -> ${stack.lastOrNull()?.activity?.javaClass?.simpleName ?: "(the app is closed)"}")
        if (stack.isEmpty()) return
        val roots = windows()
        roots.forEachIndexed { index, root ->
            if (index > 0) println("  -- over it:")
            texts(root).forEach { println("  $it") }
        }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        save(roots)
    }

    /** The windows of the top activity: its own, then those over it (dialogs, menus). */
    private fun windows(): List<View> {
        val window = stack.last().activity.window
        val tokens = setOf(window.attributes.token, window.decorView.windowToken)
        val global = WindowManagerGlobal.getInstance()
        val others = global.viewRootNames.mapNotNull { global.getRootView(it) }.filter {
            it !== window.decorView && it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token in tokens
        }
        return listOf(window.decorView) + others
    }

    /** The views that show on the screen, from the back to the front. */
    private fun onScreen(view: View): Sequence<View> =
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) emptySequence()
        else sequence {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(onScreen(view.getChildAt(i)))
        }

    private fun texts(root: View): List<String> = onScreen(root).filterIsInstance<TextView>().mapNotNull { view ->
        val text = view.text.toString().takeIf { it.isNotBlank() } ?: view.hint?.let { "($it)" } ?: return@mapNotNull null
        val check = if (view is CompoundButton) (if (view.isChecked) "[x] " else "[ ] ") else ""
        "[${idName(view) ?: "-"}] $check${text.replace('\n', ' ')}"
    }.toList()

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /**
     * The view a person means by an id or a text (a field's hint too), the front window first. A view that is shown
     * but off the screen (further down a list or a form) is scrolled to.
     */
    private fun find(target: String): View {
        fun matches(view: View) = idName(view) == target || view is TextView &&
            (view.text.toString().equals(target, true) || view.text.isEmpty() && view.hint?.toString().equals(target, true))
        fun lookUp(): View? {
            val roots = windows().asReversed()
            return roots.firstNotNullOfOrNull { root -> onScreen(root).firstOrNull(::matches) }
                ?: roots.firstNotNullOfOrNull { root -> shown(root).firstOrNull(::matches) }
        }
        val view = lookUp() ?: scrollLists(::lookUp) ?: error("Nothing on the screen with the id or text \"$target\"")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        return view
    }

    /**
     * Scrolls the lists on the screen (the front window first) a page at a time, as a person swipes, on and back, until
     * the view sought is bound and shows, or each list is at both ends. The lists that a list shows (a carousel of a
     * row) are gone through at each of its pages before it scrolls on.
     */
    private fun scrollLists(lookUp: () -> View?): View? {
        val done = mutableSetOf<RecyclerView>()
        fun lists(root: View) = onScreen(root).filterIsInstance<RecyclerView>().filter { it !in done }.toList()
        fun search(list: RecyclerView): View? {
            done += list
            val vertical = list.layoutManager?.canScrollVertically() ?: return null
            for (direction in listOf(1, -1)) {
                while (true) {
                    for (inner in lists(list)) search(inner)?.let { return it }
                    if (!(if (vertical) list.canScrollVertically(direction) else list.canScrollHorizontally(direction))) break
                    val page = direction * (if (vertical) list.height else list.width) * 2 / 3
                    if (vertical) list.scrollBy(0, page) else list.scrollBy(page, 0)
                    looper.idle()
                    lookUp()?.let { return it }
                }
            }
            return null
        }
        for (root in windows().asReversed()) while (true) search(lists(root).firstOrNull() ?: break)?.let { return it }
        return null
    }

    /** A finger down and up on the middle of the view: what is there at that point takes it, as on the device. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A finger held on the middle of the view until it counts as a long press, then lifted. */
    private fun hold(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            if (action == MotionEvent.ACTION_UP) looper.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** An image shared with the app from another one (-Dstart.share): the system's SEND intent, to the app's filter. */
    private fun shareIntent(path: String): Intent {
        val file = File(path).absoluteFile
        val type = java.net.URLConnection.guessContentTypeFromName(file.name) ?: "image/*"
        return Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    }

    /**
     * A permission that the top activity asks for shows as the system's window over it: Allow grants it, Don't allow
     * refuses it, and the activity gets the answer.
     */
    private fun askPermissions() {
        val activity = stack.last().activity
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === askedPermissions) return
        askedPermissions = request
        val permissions = request.requestedPermissions
        fun answer(granted: Boolean) {
            if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        }
        AlertDialog.Builder(activity)
            .setMessage("Allow ${app.applicationInfo.loadLabel(app.packageManager)} to use: ${permissions.joinToString { it.substringAfterLast('.') }}?")
            .setPositiveButton("Allow") { _, _ -> answer(true) }
            .setNegativeButton("Don't allow") { _, _ -> answer(false) }
            .setCancelable(false)
            .show()
    }

    private fun shown(view: View): Sequence<View> = if (!view.isShown) emptySequence() else sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }

    /** Draws the windows as the display does, which also moves on what scrolls or animates as it is drawn. */
    private fun draw(roots: List<View>): Bitmap {
        val screen = roots.first()
        val bitmap = frame?.takeIf { it.width == screen.width && it.height == screen.height }
            ?: Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        frame = bitmap
        bitmap.eraseColor(Color.BLACK)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { index, root ->
            val at = Rect()
            if (index > 0) {
                val params = root.layoutParams as WindowManager.LayoutParams
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, screen.width, screen.height), params.x, params.y, at)
            }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun save(roots: List<View>) {
        val file = File(shots, "%02d.png".format(step))
        file.outputStream().use { draw(roots).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }
}
