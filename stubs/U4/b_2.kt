// Stand-in for Flutter's messenger type: the messenger stand-in itself.
package U4

typealias b_2 = io.flutter.plugin.common.BinaryMessenger
