// Stand-in for Flutter's standard method codec; the messenger stand-in passes calls unencoded.
package io.flutter.plugin.common

class StandardMethodCodec private constructor() {
    companion object {
        @JvmField
        val INSTANCE = StandardMethodCodec()
    }
}
