package com.belberix.shield.police

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.stubserver.StubServer
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.account.SignInActivity
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The host's part of a run: the replacement server, the main looper and the screens the app opens. */
object AppRun {

    /** The screens brought up so far; an earlier test's are destroyed so that their late replies reach no one. */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /**
     * Starts the replacement server and points the app's base URLs at it, after closing an earlier test's screens.
     * Their session watchdogs keep polling with App.token: it is dropped, the replies in flight are let in, and the
     * error subscribers and the screens those replies opened are passed over.
     */
    fun startServer(): StubServer = StubServer.start().also {
        screens.forEach { runCatching { it.destroy() } }
        screens.clear()
        App.token = ""
        Thread.sleep(300)
        App.observers.clear()
        shadowOf(Looper.getMainLooper()).idle()
        while (nextStarted() != null) Unit
        HttpConfig.BASE_URL = it.baseUrl()
        HttpConfig.BASE_URL_ROOT = it.rootUrl()
    }

    /** Runs the main looper (with its clock) until [done] holds; background work posts back to it. */
    fun idleUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** True when the app's HTTP client (RetrofitManager's) has no call in flight. */
    fun networkIdle(): Boolean =
        ((RetrofitManager::class.java.getDeclaredField("okhttpClient\$delegate").apply { isAccessible = true }
            .get(RetrofitManager) as Lazy<*>).value as OkHttpClient).dispatcher().runningCallsCount() == 0

    /** Creates, starts and resumes the activity that [intent] names, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()
    }

    /** Re-creates [activity] as a rotation does, its state saved and restored, and returns the new instance. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = (screens.first { it.get() === activity } as ActivityController<T>).recreate().get()

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start another activity and brings it up. */
    fun <T : Activity> follow(timeoutMs: Long = 60_000): T {
        var next: Intent? = null
        idleUntil(timeoutMs) { nextStarted()?.also { next = it } != null }
        return launch(next!!)
    }

    /**
     * Signs in through the app's own sign-in screen (policy agreed, box ticked) as a seeded
     * account of the replacement server, and brings up the main screen it opens.
     */
    fun signIn(
        username: String = "police01",
        password: String = "Abc@12345",
        signIn: SignInActivity = launch(Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java)),
    ): MainActivity {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.agree)?.performClick()
        signIn.findViewById<EditText>(R.id.username).setText(username)
        signIn.findViewById<EditText>(R.id.password).setText(password)
        signIn.findViewById<CheckBox>(R.id.policy_checkbox).isChecked = true
        signIn.findViewById<View>(R.id.sign_in).performClick()
        return follow()
    }

    /** The first view under [root] that [match] accepts. */
    fun find(root: View, match: (View) -> Boolean): View {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return find(root.getChildAt(i), match) }
        }
        throw NoSuchElementException("no such view")
    }

    /** The shown text view under [root] that reads [text]. */
    fun shownText(root: View, text: String): View = find(root) { it is TextView && it.isShown && it.text.toString() == text }

    /** [view], or the nearest of its ancestors that takes clicks. */
    fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /** The texts of the views that are shown. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
