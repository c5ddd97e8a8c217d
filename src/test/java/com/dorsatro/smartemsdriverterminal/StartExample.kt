package com.dorsatro.smartemsdriverterminal

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example (README): starts the stand-in dispatch server, launches MainActivity, saves the
 * login screen as target/login.png, logs in with crew driver1/emt1 and saves target/main-task.png.
 * Not one of the tests: run it with `mvn test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartExample {

    @Test
    fun start() {
        val host = AppHost()
        try {
            host.launch()
            png(host, "target/login.png")
            host.loginAndWait()
            png(host, "target/main-task.png")
        } finally {
            host.close()
        }
    }

    private fun png(host: AppHost, path: String) {
        val decor = host.activity.window.decorView
        // Needs a laid-out window: a width or height of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The target folder must already
        // exist, or opening the stream throws.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
