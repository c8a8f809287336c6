// Stand-in for Flutter's MethodCall: a method name and its arguments, a map or a JSON object.
package io.flutter.plugin.common

import org.json.JSONObject

class MethodCall(val method: String, val arguments: Any?) {
    /** The argument under [key], null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = when (arguments) {
        is Map<*, *> -> arguments[key]
        is JSONObject -> arguments.opt(key)
        else -> null
    } as T?
}
