// Stand-in for a library's stack trace trimmer interface.
package u3

interface d_2 {
    fun i(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
