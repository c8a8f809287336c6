// Stand-in for Firebase's component factory: creates a component's instance from its container.
package m3

fun interface d_2 {
    fun b(container: r_2): Any
}
