package com.arianadeveloper.movie.chi

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/** Plays the Dart side of the activity's engine: calls its channels, and records what it is called. */
class DartSide(activity: MainActivity) {
    private val messenger = BinaryMessenger(activity.flutterEngine!!.dartExecutor)

    /** The "channel method" calls that the platform made to this side. */
    val received = ArrayList<String>()

    /** Sends one call and returns its reply as text. */
    fun call(channel: String, method: String, arguments: Any? = null): String {
        var reply = "no reply"
        MethodChannel(messenger, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) {
                reply = "success: $result"
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                reply = "error: $errorCode $errorMessage"
            }

            override fun notImplemented() {
                reply = "not implemented"
            }
        })
        return reply
    }

    fun listen(channel: String) {
        MethodChannel(messenger, channel).setMethodCallHandler { call, result ->
            received += "$channel ${call.method}"
            result.success(null)
        }
    }
}
