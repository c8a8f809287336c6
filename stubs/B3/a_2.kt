// Stand-in for a library's log store interface, as the helper implements it.
package B3

interface a_2 {
    fun a()

    fun e(): String?

    fun h(timestamp: Long, message: String?)
}
