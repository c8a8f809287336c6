/*
 * Implements many small callback interfaces in one class, with `kind` choosing what the shared
 * methods build or return; the secondary constructors fix kind at 11, 16 or 21. The messenger
 * constructor attaches a handler to the flutter/deferredcomponent channel. The config constructor
 * checks and fills in a target class and a unique target name. Other members wrap
 * CamcorderProfile, the clock, stack-trace trimming, failure mapping for Play Services tasks and
 * okio paths. The companion's handleDeleteSurroundingText deletes text around the cursor and
 * widens the range so that no w_2 span is left partly deleted.
 */
package app.firebase.helpers

import F.p0_2
import F0.w_2
import android.media.CamcorderProfile
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.View
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import i2.k_2
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import java.io.File
import java.util.UUID
import m3.c_2
import m3.d_2
import m3.r_2
import okio.Path
import okio.Path.Companion.toPath
import r4.h_2
import s.e_2
import z.v_2

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour where it differs.
 */
open class FirebaseModuleHelper(val kind: Int) :
    B3.a_2,
    V1.a_2,
    d_2,
    Continuation<Any?, Any?>,
    c_2,
    OnFailureListener,
    e_2,
    u3.d_2 {

    constructor(messenger: BinaryMessenger) : this(11) {
        // The handler is given this instance, so channel calls reach the object being built.
        val handler = A2.b_2(this, 16)
        // The null last argument gives no task queue, so channel calls are handled on the platform
        // thread.
        MethodChannel(messenger, "flutter/deferredcomponent", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler)
        k_2.F()
    }

    /**
     * The view is used only to select kind 16 and is not stored.
     */
    constructor(view: View) : this(16)

    constructor(config: p0_2) : this(21) {
        val targetClassOption = J.l_2.Q
        val targetClass = config.b(targetClassOption, null)
        // A target class that is already set is accepted only when it is v_2 itself; any other
        // class throws before the config is changed.
        if (targetClass != null && targetClass != v_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        config.p(targetClassOption, v_2::class.java)
        val targetNameOption = J.l_2.P
        if (config.b(targetNameOption, null) == null) {
            // An existing name is kept; otherwise it becomes the canonical name followed by a dash
            // and a random UUID, so each unnamed config gets a distinct name.
            config.p(targetNameOption, v_2::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    override fun a() {}

    override fun b(container: r_2): Any {
        // Kinds 14 and 15 request one dependency from the container but return new objects built
        // without it; any other kind builds w4.c_2 from three dependencies fetched from the
        // container.
        when (kind) {
            14 -> {
                container.a(h_2::class.java)
                return FirebaseModuleHelper(0)
            }
            15 -> {
                container.a(r4.a_2::class.java)
                return r4.b_2(0)
            }
            else -> {
                return w4.c_2(
                    container.a(w4.e_2::class.java) as w4.e_2,
                    container.a(r4.d_2::class.java) as r4.d_2,
                    container.a(h_2::class.java) as h_2,
                )
            }
        }
    }

    /**
     * Returns a new list in the registrar's order. Components with a non-null a_3 are copied with
     * their factory replaced by an E.h_2 built from that name and the old component, and all other
     * fields are kept; components with a null a_3 are added unchanged.
     */
    override fun c(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (item in registrar.components as List<m3.a_2>) {
            var component = item
            val name = component.a_3
            if (name != null) {
                val factory = E.h_2(10, name, component)
                component = m3.a_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            list.add(component)
        }
        return list
    }

    override fun d(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    /**
     * Returns null whatever the kind.
     */
    override fun e(): String? {
        return null
    }

    override fun f(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun g(): Long {
        // Wall-clock milliseconds, which can jump if the device clock is changed.
        return System.currentTimeMillis()
    }

    override fun h(timestamp: Long, message: String?) {}

    // Oversized traces keep only their first and last 512 frames.
    override fun i(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (elements.size <= 1024) {
            // Traces of up to 1024 frames come back as the same array, not as a copy.
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        // For a 3000-frame trace, the result holds frames 0–511 followed by frames 2488–2999,
        // which is always 1024 entries.
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    open fun isSupportedSequence(sequence: CharSequence?): Boolean {
        // True only for o0.d_2 instances; null gives false.
        return sequence is o0.d_2
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged and is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    /**
     * Maps a finished task to a new task. Success becomes a completed task with a null result, and
     * failure becomes a task failing with the exception that k3.i builds from INTERNAL_ERROR and
     * the original message, or from an empty message when the task has no exception.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return Tasks.forResult<Any?>(null)
        }
        val exception = task.exception
        val message = if (exception != null) exception.message else ""
        return Tasks.forException<Any?>(k3.i("INTERNAL_ERROR", zzae.zzb(message)))
    }

    companion object {
        @JvmField
        var instance: FirebaseModuleHelper? = null

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): Path {
            // With normalize true, okio resolves "." and ".." segments in the path.
            return path.toPath(normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            // Passes the file's path string through as it is, without normalising it.
            return toPath(file.toString(), false)
        }

        /**
         * Deletes text around a collapsed selection, widening the range over every [w_2] span it
         * touches. Returns false when nothing was deleted.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: H0.b_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // A null editable, negative lengths, a missing selection or a non-empty selection all
            // return false without editing.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Walks back over whole code points; -1 marks a broken surrogate pair.
                        start = run findStart@{
                            // Example: in "a😀b" (a at 0, surrogate pair at 1–2, b at 3) with the
                            // cursor at 4 and beforeLength 2, the walk counts b, then the low and
                            // high surrogate as one code point, and returns 1.
                            var position = selectionStart
                            var remaining = Math.max(beforeLength, 0)
                            val length = editable.length
                            if (position >= 0 && length >= position && remaining >= 0) {
                                var pendingLowSurrogate = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@findStart position
                                    }
                                    position--
                                    if (position < 0) {
                                        // Running past the start before enough code points are
                                        // counted clamps to 0, unless half of a pair has been
                                        // read.
                                        return@findStart if (pendingLowSurrogate) -1 else 0
                                    }
                                    val ch = editable[position]
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            return@findStart -1
                                        }
                                        remaining--
                                        pendingLowSurrogate = false
                                    } else if (!Character.isSurrogate(ch)) {
                                        remaining--
                                    } else {
                                        if (Character.isHighSurrogate(ch)) {
                                            return@findStart -1
                                        }
                                        pendingLowSurrogate = true
                                    }
                                }
                            }
                            -1
                        }
                        // Walks forward over whole code points; -1 marks a broken surrogate pair.
                        end = run findEnd@{
                            // Example: in "a😀b" with the cursor at 1 and afterLength 1, the walk
                            // steps over the high surrogate and then the low one, counts a single
                            // code point and returns 3.
                            var position = selectionEnd
                            var remaining = Math.max(afterLength, 0)
                            val length = editable.length
                            if (position >= 0 && length >= position && remaining >= 0) {
                                var pendingHighSurrogate = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@findEnd position
                                    }
                                    if (position >= length) {
                                        // Running past the end clamps to the text length, unless a
                                        // high surrogate is still waiting for its pair.
                                        return@findEnd if (pendingHighSurrogate) -1 else length
                                    }
                                    val ch = editable[position]
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            return@findEnd -1
                                        }
                                        remaining--
                                        position++
                                        pendingHighSurrogate = false
                                    } else if (!Character.isSurrogate(ch)) {
                                        remaining--
                                        position++
                                    } else {
                                        if (Character.isLowSurrogate(ch)) {
                                            return@findEnd -1
                                        }
                                        position++
                                        pendingHighSurrogate = true
                                    }
                                }
                            }
                            -1
                        }
                        // Either side stopping inside a broken pair cancels the whole deletion.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In UTF-16 units the range is only clamped to the text; e.g. cursor 2,
                        // beforeLength 5 and afterLength 1 in a 4-character text give 0 to 3.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Each span found pulls start down to its own start and pushes end up to its
                    // own end, so the deletion covers every such span in full.
                    val spans = editable.getSpans(start, end, w_2::class.java)
                    // Text is deleted only when at least one w_2 span lies in the range; otherwise
                    // the method returns false and the text is unchanged.
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        // The range is clamped again so that delete stays within 0 and the
                        // editable's length.
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The single delete is bracketed by a begin/end batch-edit pair on
                        // inputConnection.
                        inputConnection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
