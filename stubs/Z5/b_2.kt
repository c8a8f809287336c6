// Stand-in for okio's internal path parsing: hands the buffer's text on to okio's own.
package Z5

import okio.Path
import okio.Path.Companion.toPath

object b_2 {
    @JvmStatic
    fun d(buffer: Y5.a_2, normalize: Boolean): Path = buffer.buffer.readUtf8().toPath(normalize)
}
