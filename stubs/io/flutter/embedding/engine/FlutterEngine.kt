// Stand-in for Flutter's engine: it runs no Dart code. It holds the platform side's messenger,
// which a Dart side (the start, the tests) joins, and, as the real engine does, registers the
// deferred-components channel on it when it starts.
package io.flutter.embedding.engine

import app.firebase.helpers.FirebaseModuleHelper
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = BinaryMessenger()

    init {
        FirebaseModuleHelper(dartExecutor)
    }
}
