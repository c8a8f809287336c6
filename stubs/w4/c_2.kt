// Stand-in for the Firebase component that the default factory creates from its three dependencies.
package w4

import r4.d_2
import r4.h_2

class c_2(val a: e_2, val b: d_2, val c: h_2)
