// Stand-in for Firebase's component container, which Firebase hands to a factory: looks a dependency up.
package m3

fun interface r_2 {
    fun a(type: Class<*>): Any?
}
