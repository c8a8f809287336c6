package com.arianadeveloper.movie.chi

import android.os.Looper
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, left out of the plain test run: launches MainActivity under Robolectric and
 * plays its Dart side. Each `channel method {json arguments}` of the system property `calls`
 * (calls split by ";") is sent to that channel and its reply printed, with what the Dart side
 * was called meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dart = DartSide(activity)
        MainActivity.CHANNELS.forEach(dart::listen)
        for (line in System.getProperty("calls", "").split(";").map(String::trim).filter(String::isNotEmpty)) {
            val parts = line.split(" ", limit = 3)
            val arguments = parts.getOrNull(2)?.let(::JSONObject)
            println("$line -> " + dart.call(parts[0], parts.getOrElse(1) { "" }, arguments))
            shadowOf(Looper.getMainLooper()).idle()
            dart.received.forEach { println("  Dart side called: $it") }
            dart.received.clear()
        }
    }
}
