// Stand-in for Flutter's standard method codec; the messenger stand-in passes calls unencoded.
package app.io

class y_2 private constructor() {
    companion object {
        @JvmField
        val a = y_2()
    }
}
