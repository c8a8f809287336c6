// Stand-in for Flutter's MethodChannel with a codec and a task queue: the MethodChannel stand-in,
// which passes calls as they are, so neither is used.
package c5

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class r_2(messenger: BinaryMessenger, name: String, codec: Any, taskQueue: Any?) : MethodChannel(messenger, name) {
    fun b(handler: MethodCallHandler?) = setMethodCallHandler(handler)
}
