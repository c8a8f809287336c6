/*
 * Robolectric tests that pin down FirebaseModuleHelper's observable results: filling a config at
 * construction, building objects by kind, wrapping named components, camcorder profiles, trimming
 * stack traces, task continuation, paths and deleting text around emoji spans. Tests that don't
 * depend on the constructor argument share one helper of kind 0.
 */
package app.firebase.helpers

import android.media.CamcorderProfile
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.BaseInputConnection
import app.firebase.installation.FirebaseInstallationId
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FirebaseModuleHelperTest {
    private val helper = FirebaseModuleHelper(0)

    @Test
    fun targetConfigGetsItsClassAndAUniqueNameAndRejectsAnotherClass() {
        // Building a helper with a config is what fills the config; the helper itself is thrown
        // away, and only the config is checked.
        val first = F.p0_2().also { FirebaseModuleHelper(it) }
        val second = F.p0_2().also { FirebaseModuleHelper(it) }
        assertEquals(z.v_2::class.java, first.b(J.l_2.Q, null))
        assertTrue((first.b(J.l_2.P, null) as String).startsWith("z.v_2-"))
        assertNotEquals(first.b(J.l_2.P, null), second.b(J.l_2.P, null))
        val named = F.p0_2().apply { p(J.l_2.P, "named") }.also { FirebaseModuleHelper(it) }
        assertEquals("named", named.b(J.l_2.P, null))
        // The constructor throws for a config that already sets Q to another class.
        val other = F.p0_2().apply { p(J.l_2.Q, String::class.java) }
        assertThrows(IllegalArgumentException::class.java) { FirebaseModuleHelper(other) }
    }

    @Test
    fun factoriesCreateByKind() {
        val dependencies = mapOf(
            r4.h_2::class.java to object : r4.h_2 {},
            r4.a_2::class.java to object : r4.a_2 {},
            r4.d_2::class.java to object : r4.d_2 {},
            w4.e_2::class.java to object : w4.e_2 {},
        )
        val looked = ArrayList<Class<*>>()
        // The container records every requested type in call order, so the last assertion pins
        // both which dependencies are fetched and in what sequence: five lookups across the three
        // calls.
        val container = m3.r_2 { type -> dependencies[type].also { looked += type } }
        assertEquals(0, (FirebaseModuleHelper(14).b(container) as FirebaseModuleHelper).kind)
        assertTrue(FirebaseModuleHelper(15).b(container) is r4.b_2)
        // Kind 3 passes three dependencies to its constructor in the order e, d, h, which is not
        // the order of the map.
        val created = FirebaseModuleHelper(3).b(container) as w4.c_2
        assertEquals(
            listOf(dependencies[w4.e_2::class.java], dependencies[r4.d_2::class.java], dependencies[r4.h_2::class.java]),
            listOf(created.a, created.b, created.c),
        )
        assertEquals(listOf(r4.h_2::class.java, r4.a_2::class.java, w4.e_2::class.java, r4.d_2::class.java, r4.h_2::class.java), looked)
    }

    @Test
    fun namedComponentsAreWrappedInOrder() {
        val named = m3.a_2("named", "b", "c", 1, 2, { "created" }, "g")
        val unnamed = m3.a_2(null, "b", "c", 1, 2, { "other" }, "g")
        val components = helper.c(object : ComponentRegistrar {
            override val components = listOf(named, unnamed)
        })
        // The named component comes back as a copy with the same values but a wrapped factory. The
        // unnamed one is returned as the very same instance.
        val copy = components[0] as m3.a_2
        assertEquals(listOf("named", "b", "c", 1, 2, "g"), listOf(copy.a_3, copy.b, copy.c, copy.d, copy.e, copy.g))
        assertTrue(copy.f is E.h_2)
        assertEquals("created", copy.f.b { null })
        assertSame(unnamed, components[1])
    }

    @Test
    fun camcorderProfilesAreTheFrameworks() {
        // The shadow registers a profile for camera 0 at QUALITY_HIGH only; camera 1 has none, so
        // f reports false for it.
        val profile = ShadowCamcorderProfile.createProfile(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, profile)
        assertSame(profile, helper.d(0, CamcorderProfile.QUALITY_HIGH))
        assertTrue(helper.f(0, CamcorderProfile.QUALITY_HIGH))
        assertFalse(helper.f(1, CamcorderProfile.QUALITY_HIGH))
    }

    @Test
    fun clockIsTheCurrentTimeAndTheLogStoreIsEmpty() {
        val before = System.currentTimeMillis()
        assertTrue(helper.g() in before..System.currentTimeMillis())
        helper.h(before, "kept nowhere")
        helper.a()
        assertNull(helper.e())
    }

    @Test
    fun stackTracesOver1024FramesKeepTheirFirstAndLast512() {
        // With 1500 frames: an array of exactly 1024 is returned as the same object, while the
        // longer one keeps frames 0 to 511 and 988 to 1499.
        val frames = Array<StackTraceElement?>(1500) { StackTraceElement("C", "m$it", null, it) }
        val fitting = frames.copyOf(1024)
        assertSame(fitting, helper.i(fitting))
        assertEquals(frames.take(512) + frames.takeLast(512), helper.i(frames).toList())
    }

    @Test
    fun onlyTheEmojiSequenceTypeIsSupported() {
        assertTrue(helper.isSupportedSequence(o0.d_2()))
        assertFalse(helper.isSupportedSequence("text"))
        assertFalse(helper.isSupportedSequence(null))
    }

    @Test
    fun failuresAreLogged() {
        val failure = Exception("unavailable")
        helper.onFailure(failure)
        assertSame(failure, ShadowLog.getLogsForTag("OptionalModuleUtils").single().throwable)
    }

    @Test
    fun continuationTurnsFailuresIntoInternalErrors() {
        // A succeeded task becomes a success whose result is dropped to null. A failed one becomes
        // a failure that carries code INTERNAL_ERROR and the original message.
        val succeeded = helper.then(Tasks.forResult<Any?>("result")) as Task<*>
        assertTrue(succeeded.isSuccessful)
        assertNull(succeeded.result)
        val failed = (helper.then(Tasks.forException(Exception("lost"))) as Task<*>).exception as k3.i
        assertEquals(listOf("INTERNAL_ERROR", "lost"), listOf(failed.code, failed.message))
        // A task made with no result and no exception still ends failed, with an empty message.
        val cancelled = (helper.then(Task(false, null, null)) as Task<*>).exception as k3.i
        assertEquals("", cancelled.message)
    }

    @Test
    fun pathsAreOkiosNormalisedOnlyWhenAsked() {
        // Normalising removes both the "." segment and the "b/.." pair; without it only the "."
        // goes. A File's path is kept as written.
        assertEquals("a/c", FirebaseModuleHelper.toPath("a/./b/../c", true).toString())
        assertEquals("a/b/../c", FirebaseModuleHelper.toPath("a/./b/../c", false).toString())
        assertEquals("a/b/../c", FirebaseModuleHelper.fileToPath(File("a/b/../c")).toString())
    }

    @Test
    fun deletionWidensOverATouchedEmojiSpanInOneBatchEdit() {
        // Index 1 and 2 form a surrogate pair under the span. Deleting one char before the caret
        // at 3 touches the span, so the whole span from 1 to 3 goes, inside one begin and end
        // pair.
        val text = emojiText("a\uD83D\uDE00b", 1, 3, caret = 3)
        assertTrue(delete(text, 1, 0, false))
        assertEquals("ab", text.toString())
        assertEquals(listOf("begin", "end"), batches)
    }

    @Test
    fun deletionWithoutASpanOrACaretOrWithBadLengthsChangesNothing() {
        // Each case returns false and edits nothing: no span, a range selection instead of a
        // caret, a negative length, and null text.
        val plain = SpannableStringBuilder("abc").apply { Selection.setSelection(this, 2) }
        assertFalse(delete(plain, 1, 1, false))
        val selected = emojiText("abc", 0, 3, caret = 1).apply { Selection.setSelection(this, 1, 2) }
        assertFalse(delete(selected, 1, 1, false))
        val spanned = emojiText("abc", 0, 3, caret = 1)
        assertFalse(delete(spanned, -1, 1, false))
        assertFalse(delete(spanned, 1, -1, false))
        assertFalse(delete(null, 1, 1, false))
        assertEquals(listOf("abc", "abc", "abc"), listOf(plain, selected, spanned).map { it.toString() })
        assertTrue(batches.isEmpty())
    }

    @Test
    fun deletionInCodePointsCountsAPairAsOneAndABrokenPairCancels() {
        // In code-point mode, the two points before the caret at 3 are b and the whole pair, which
        // is three chars, so everything goes.
        val pair = emojiText("\uD83D\uDE00b", 2, 3, caret = 3)
        assertTrue(delete(pair, 2, 0, true))
        assertEquals("", pair.toString())
        // A lone low surrogate before the caret, or a lone high surrogate after it, is not a whole
        // code point, so the deletion is refused.
        val broken = emojiText("\uDE00b", 1, 2, caret = 2)
        assertFalse(delete(broken, 2, 0, true))
        val brokenAfter = emojiText("a\uD83D", 0, 1, caret = 1)
        assertFalse(delete(brokenAfter, 0, 1, true))
        assertEquals(listOf("\uDE00b", "a\uD83D"), listOf(broken, brokenAfter).map { it.toString() })
    }

    @Test
    fun installationIdIsAValue() {
        assertEquals(FirebaseInstallationId("fid", "token"), FirebaseInstallationId("fid", "token"))
        assertNotEquals(FirebaseInstallationId("fid", "token"), FirebaseInstallationId("fid", null))
    }

    /**
     * JUnit makes a fresh test instance for each test, so this log starts empty in each one.
     */
    private val batches = ArrayList<String>()

    private fun delete(editable: Editable?, before: Int, after: Int, inCodePoints: Boolean): Boolean {
        val target = BaseInputConnection(View(RuntimeEnvironment.getApplication()), true)
        // The overrides log each batch call, so the tests see the begin and end pairs that the
        // helper opens.
        val connection = object : H0.b_2(target) {
            override fun beginBatchEdit() = batches.add("begin")

            override fun endBatchEdit() = batches.add("end")
        }
        return FirebaseModuleHelper.handleDeleteSurroundingText(connection, editable, before, after, inCodePoints)
    }

    private fun emojiText(text: String, spanStart: Int, spanEnd: Int, caret: Int) = SpannableStringBuilder(text).apply {
        // Marks the range with the span type that deletion widens over, and leaves a collapsed
        // caret.
        setSpan(F0.w_2(), spanStart, spanEnd, 0)
        Selection.setSelection(this, caret)
    }
}
