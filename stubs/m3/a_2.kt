// Stand-in for Firebase's Component: a name (null when unnamed), what it provides and needs, and its factory.
package m3

class a_2(
    val a_3: String?,
    val b: Any?,
    val c: Any?,
    val d: Any?,
    val e: Any?,
    val f: d_2,
    val g: Any?,
)
