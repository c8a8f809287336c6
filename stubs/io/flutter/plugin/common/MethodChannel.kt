// Stand-in for Flutter's MethodChannel: a named channel on a messenger, with its handler and reply types.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    /** The codec and the task queue go unused: the messenger stand-in passes calls as they are. */
    constructor(messenger: BinaryMessenger, name: String, codec: StandardMethodCodec, taskQueue: Any?) : this(messenger, name)

    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.setMessageHandler(name, handler)

    fun invokeMethod(method: String, arguments: Any?, callback: Result = object : Result {}) =
        messenger.send(name, MethodCall(method, arguments), callback)

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /** The reply to one call; a reply that nobody waits for is dropped. */
    interface Result {
        fun success(result: Any?) {}
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
        fun notImplemented() {}
    }
}
