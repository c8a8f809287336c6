// Stand-in for Flutter's injector: looks the deferred-components manager up; this build has none.
package i2

object k_2 {
    @JvmStatic
    fun F(): Any? = null
}
