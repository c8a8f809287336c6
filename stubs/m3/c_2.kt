// Stand-in for Firebase's components post-processor: turns a registrar's components into the ones used.
package m3

import com.google.firebase.components.ComponentRegistrar

interface c_2 {
    fun c(registrar: ComponentRegistrar): List<Any?>
}
