// Stand-in for okio's Buffer as the helper writes text into it; the text goes to a real okio Buffer.
package Y5

import okio.Buffer

class a_2 {
    val buffer = Buffer()

    fun u(text: String) {
        buffer.writeUtf8(text)
    }
}
