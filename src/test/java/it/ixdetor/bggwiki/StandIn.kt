package it.ixdetor.bggwiki

import android.os.Looper
import bggstub.StubServer
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server of stubs/, started once per test JVM on a free port of 127.0.0.1, with both
 * factories' address settings pointed at it, unless a run gives kbgg.bgg.url itself. The server is
 * kept in the system properties, which outlive a Robolectric sandbox.
 */
object StandIn {
    fun start() {
        // A server already running, or one named by the run, is used as is.
        if (System.getProperties()["kbgg.standin"] != null || System.getProperty("kbgg.bgg.url") != null) return
        val server = StubServer.start(0, "stubs/data.xml")
        System.getProperties()["kbgg.standin"] = server
        val url = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("kbgg.bgg.url", url)
        System.setProperty("kbgg.geekdo.url", url)
    }

    /** Runs block with the stand-in stopped, then starts it again on the same port. */
    fun stopped(block: () -> Unit) {
        start()
        val server = System.getProperties()["kbgg.standin"] as HttpServer
        // stop(0) ends at once, without waiting for exchanges in progress.
        server.stop(0)
        try {
            block()
        } finally {
            // The same port again, since both address settings already point at it.
            System.getProperties()["kbgg.standin"] = StubServer.start(server.address.port, "stubs/data.xml")
        }
    }

    /** Idles the main looper until condition holds, for at most 10 s. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Answers arrive on other threads; idling runs whatever they posted to the main
            // looper, and the sleep gives them time.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in 10 s")
    }

    /** Idles the main looper for millis of real time, for answers that are to change nothing. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        // The condition is only the clock, so the looper is idled for the whole time.
        waitFor { System.currentTimeMillis() > end }
    }
}

/** The text that a TextView in this view shows, with no-break spaces as plain ones. */
fun android.view.View.text(id: Int): String =
    findViewById<android.widget.TextView>(id).text.toString().replace('\u00a0', ' ').replace('\u202f', ' ')

/**
 * The whole window is searched, so views outside the content view are found too.
 */
fun android.app.Activity.text(id: Int): String = window.decorView.text(id)

/** The next activity that the app asked to start. */
fun startedIntent(): android.content.Intent =
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
