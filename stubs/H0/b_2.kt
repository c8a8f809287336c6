// Stand-in for emoji2's EmojiInputConnection: the framework's wrapper of an input connection.
package H0

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

open class b_2(target: InputConnection) : InputConnectionWrapper(target, true)
