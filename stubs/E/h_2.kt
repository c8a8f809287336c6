// Stand-in for Firebase's wrapping factory: creates through the wrapped component's own factory.
package E

import m3.a_2
import m3.d_2
import m3.r_2

class h_2(kind: Int, name: String, private val component: a_2) : d_2 {
    override fun b(container: r_2): Any = component.f.b(container)
}
