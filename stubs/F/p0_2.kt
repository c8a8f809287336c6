// Stand-in for CameraX's MutableConfig: option values that can be read with a default and written.
package F

class p0_2 {
    private val values = HashMap<Any, Any?>()

    fun b(option: Any, default: Any?): Any? = if (values.containsKey(option)) values[option] else default

    fun p(option: Any, value: Any?) {
        values[option] = value
    }
}
