package com.belberix.shield.police

import android.app.Activity
import android.content.Intent
import com.belberix.shield.police.ui.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app in Robolectric as a phone does — the replacement
 * server, App from the manifest, the launcher activity — lets it go where it goes by itself, and
 * writes each screen it reaches to target/screens/ with its visible texts on the console.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = AppRun.startServer()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        var screen: Activity? = AppRun.launch(launcher)
        var n = 1
        while (screen != null && n <= 5) {
            AppRun.idleUntil { true }
            val file = AppRun.screenshot(screen, "%02d-%s".format(n, screen.javaClass.simpleName))
            println("== screen $n: ${screen.javaClass.name} -> $file")
            AppRun.visibleTexts(screen.window.decorView).forEach { println("   $it") }
            screen = runCatching { AppRun.follow<Activity>(8_000) }.getOrNull()
            n++
        }
        server.stop()
    }
}
