// Stand-in for CameraX's target config options: the target class (Q) and the target name (P).
package J

object l_2 {
    const val Q = "target class"
    const val P = "target name"
}
