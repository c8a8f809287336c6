// Stand-in for Flutter's BinaryMessenger: one side, the platform's or the Dart side's, of the
// engine's channels. It keeps the handler set for each channel name on its side and delivers what
// it sends to the handler of that name on the other side, whose Result hands the reply back.
package io.flutter.plugin.common

class BinaryMessenger(other: BinaryMessenger? = null) {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
    private var other: BinaryMessenger? = other?.also { it.other = this }

    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** A channel with no handler on the other side, or one whose handler throws, replies an error. */
    fun send(channel: String, call: MethodCall, reply: MethodChannel.Result) {
        val handler = other?.handlers?.get(channel)
            ?: return reply.error("no-handler", "No handler on $channel", null)
        try {
            handler.onMethodCall(call, reply)
        } catch (e: RuntimeException) {
            reply.error("error", e.message, null)
        }
    }
}
