// Stand-in for a library's clock interface.
package V1

interface a_2 {
    fun g(): Long
}
