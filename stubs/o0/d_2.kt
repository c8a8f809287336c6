// Stand-in for emoji2's SpannableBuilder, the text type that emoji2 supports.
package o0

import android.text.SpannableStringBuilder

class d_2 : SpannableStringBuilder()
