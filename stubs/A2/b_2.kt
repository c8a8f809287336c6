// Stand-in for Flutter's deferred-components channel handler.
package A2

import i2.k_2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class b_2(owner: Any, kind: Int) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // With no deferred-components manager there is nothing to install or load.
        if (k_2.F() == null) result.notImplemented()
    }
}
