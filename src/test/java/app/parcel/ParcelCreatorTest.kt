/*
 * Round-trip tests for ParcelCreator. Each test writes into a fresh Parcel, rewinds it, decodes it
 * with the creator of one kind, and then compares the result field by field. The builder helpers
 * emit ParcelReader's header-framed layout: record opens an object, field wraps any body in a
 * long-form header whose size is patched afterwards, and int, long and string write short-form
 * fields. The plain kinds are fed raw Parcel writes instead, and one test goes through the
 * framework's own writeParcelable and readParcelable.
 */
package app.parcel

import android.accounts.Account
import android.media.MediaDescription
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.versionedparcelable.ParcelImpl
import callback.BinderCallback
import callback.CallbackHolder
import callback.ServiceCallback
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.B_2
import com.google.android.gms.common.internal.C_2
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.common.internal.j_2
import com.google.android.gms.common.internal.r_2
import com.google.android.gms.common.internal.u_2
import com.google.android.gms.common.internal.v_2
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.o_2
import connection.FeatureRecord
import connection.ResultHolder
import errors.ParcelException
import events.AccountRecord
import events.ListRecord
import events.PrimaryRecord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.ParcelReader
import records.ComboRecord
import records.ExtendedRecord
import records.FlagsRecord
import records.ListsRecord
import records.SetRecord
import writer.ParcelWriter

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private val account = Account("name", "type")

    @Test
    fun flatRecordsComeBackWithEveryFieldAndSkipUnknownOnes() {
        // The kind 1 record carries an unknown field 9 between fields 3 and 4; it must be skipped
        // by its size without shifting the fields after it.
        assertEquals(PrimaryRecord(1, 2L, "c", 4, 5, "f"), read(1) { primary() })
        assertEquals(AccountRecord(1, 2, "d", account), read(2) {
            record { int(1, 1); int(2, 2); string(3, "d"); field(4) { account.writeToParcel(this, 0) } }
        })
        // The ints 1 and 0 in fields 4 and 5 come back as the booleans true and false.
        assertEquals(TokenData(1, "b", 3L, true, false, arrayListOf("f"), "g"), read(4) {
            record { int(1, 1); string(2, "b"); long(3, 3L); int(4, 1); int(5, 0); field(6) { writeStringList(listOf("f")) }; string(7, "g") }
        })
        // Field 3 is never written, so its slot stays null; field 4 nests a whole record that is
        // read as a ResultHolder.
        assertEquals(Status(8, "b", null, ResultHolder(3, "m")), read(12) {
            record { int(1, 8); string(2, "b"); field(4) { record { int(1, 3); string(2, "m") } } }
        })
        val signedIn = read<B_2>(15) { record { int(1, 1); field(2) { account.writeToParcel(this, 0) }; int(3, 3); field(4) { writeString("x") } } }
        // Field 2 lands in c and field 3 lands in b, which is not the declaration order.
        assertEquals(listOf(1, account, 3), listOf(signedIn.a, signedIn.c, signedIn.b))
        assertNotNull(signedIn.d)
        val binder = Binder()
        // The nested record in field 3 has no field 2, so its message stays null.
        assertEquals(C_2(1, binder, ResultHolder(2, null), true, false), read(16) {
            record { int(1, 1); field(2) { writeStrongBinder(binder) }; field(3) { record { int(1, 2) } }; int(4, 1); int(5, 0) }
        })
        // A zero-size field 2 reads as null, because ParcelReader treats size 0 as an absent
        // value.
        assertNull(read<C_2>(16) { record { ParcelWriter.writeHeader(this, 2, 0) } }.b)
        assertEquals(AuthorizationRequest(arrayListOf(Scope(1, "s")), "b", true, false, account, "g", "h", true), read(29) {
            record {
                field(1) { writeTypedList(listOf(Scope(1, "s"))) }; string(2, "b"); int(3, 1); int(4, 0)
                field(5) { account.writeToParcel(this, 0) }; string(6, "g"); string(7, "h"); int(8, 1)
            }
        })
    }

    @Test
    fun nestedRecordsComeBackWhole() {
        assertEquals(ListRecord(7, arrayListOf(PrimaryRecord(1, 2L, "c", 4, 5, "f"))), read(3) {
            // list writes a count and then a 1 marker before each item, which is the layout that
            // Parcel.createTypedArrayList reads.
            record { int(1, 7); list(2, { primary() }) }
        })
        assertEquals(v_2(1, arrayListOf(r_2(1, 2, 3, 4L, 5L, "f", "g", 8, 9))), read(13) {
            record {
                int(1, 1)
                list(2, { record { int(1, 1); int(2, 2); int(3, 3); long(4, 4L); long(5, 5L); string(6, "f"); string(7, "g"); int(8, 8); int(9, 9) } })
            }
        })
        val holder = read<M_2>(18) {
            record {
                field(1) { writeBundle(Bundle().apply { putString("k", "v") }) }
                /**
                 * This goes through ParcelWriter, so field 2 gets a long-form header that
                 * writeField patches after the array is written.
                 */
                ParcelWriter.writeTypedArray(this, 2, arrayOf(FeatureRecord("f", 2L)), 0)
                int(3, 3)
                field(4) {
                    record {
                        field(1) { record { int(1, 1); int(2, 1); int(3, 0); int(4, 4); int(5, 5) } }
                        int(2, 1); int(3, 0); field(4) { writeIntArray(intArrayOf(4)) }; int(5, 5); field(6) { writeIntArray(intArrayOf(6)) }
                    }
                }
            }
        }
        assertEquals(listOf("v", listOf(FeatureRecord("f", 2L)), 3), listOf(holder.a.getString("k"), holder.b.toList(), holder.c))
        assertEquals(listOf(u_2(1, true, false, 4, 5), true, false, 5), listOf(holder.d.a, holder.d.b, holder.d.c, holder.d.e))
        assertArrayEquals(intArrayOf(4), holder.d.d)
        assertArrayEquals(intArrayOf(6), holder.d.f)
    }

    @Test
    fun recordsTellWhichFieldsWerePresent() {
        val set = read<SetRecord>(24) {
            record {
                list(2, {
                    record {
                        int(1, 1)
                        field(2) { record { int(1, 1); field(4) { writeByteArray(byteArrayOf(4)) }; field(6) { record { int(1, 1); int(2, 1); long(3, 3L); int(4, 0) } } } }
                        string(3, "c")
                    }
                })
                field(4) { record { int(1, 1); field(2) { writeStringList(listOf("b")) }; field(6) { writeStringList(listOf("f")) } } }
            }
        }
        // Only fields 2 and 4 were written, so the presence set holds exactly those numbers; the
        // list fields never written in ListsRecord stay null.
        assertEquals(setOf(2, 4), set.s1)
        assertEquals(ListsRecord(1, arrayListOf("b"), null, null, null, arrayListOf("f")), set.d)
        val combo = set.b.single()
        assertEquals(listOf(setOf(1, 2, 3), 1, "c", null), listOf(combo.x, combo.a, combo.c, combo.d))
        val extended = combo.b
        // Each nested record keeps its own presence set: 1, 2 and 3 for the combo, and 1, 4 and 6
        // for the extended one, whose unwritten field 2 is null.
        assertEquals(listOf(setOf(1, 4, 6), 1, null, FlagsRecord(1, true, 3L, false)), listOf(extended.ww, extended.a, extended.b, extended.e))
        assertArrayEquals(byteArrayOf(4), extended.y)
    }

    @Test
    fun plainParcelsComeBack() {
        val full = read<DataHolder>(0) {
            // The write order is two values, a size and its array, a size and its array, three
            // flags as 1, 0 and 1, and then a list.
            writeInt(1); writeInt(2); writeInt(2); writeIntArray(intArrayOf(3, 4)); writeInt(1); writeIntArray(intArrayOf(5))
            writeInt(1); writeInt(0); writeInt(1); writeList(listOf("h"))
        }
        assertEquals(listOf(1, 2, 3, 4, 5, true, false, true, listOf("h")), listOf(full.firstValue, full.secondValue) +
            full.firstArray.toList() + full.secondArray.toList() + listOf(full.firstFlag, full.secondFlag, full.thirdFlag, full.holders))
        // Seven zeros make both sizes 0, so no array data follows either size and both arrays stay
        // null.
        val empty = read<DataHolder>(0) { repeat(7) { writeInt(0) }; writeList(null) }
        assertEquals(listOf(null, null), listOf(empty.firstArray, empty.secondArray))

        assertEquals(RatingCompat(1, 0.5f), read(8) { writeInt(1); writeFloat(0.5f) })

        val local = Binder()
        val callback = BinderCallback().apply { binder = local }
        // attachInterface makes queryLocalInterface return the callback, so the holder must hand
        // back that same object. A binder with nothing attached is wrapped in a new
        // BinderCallback.
        local.attachInterface(callback, ServiceCallback.DESCRIPTOR)
        assertSame(callback, read<CallbackHolder>(9) { writeStrongBinder(local) }.callback)
        val remote = Binder()
        assertSame(remote, (read<CallbackHolder>(9) { writeStrongBinder(remote) }.callback as BinderCallback).binder)

        assertEquals(b_2(o_2(2020, 1), o_2(2030, 11), d_2(9L), o_2(2025, 5), 2), read(21) {
            // The fourth value written is the third constructor argument, so the read order
            // differs from the constructor's order.
            for (month in listOf(o_2.a(2020, 1), o_2.a(2030, 11), o_2.a(2025, 5), d_2(9L))) writeParcelable(month, 0)
            writeInt(2)
        })
    }

    @Test
    fun mediaAndVersionedParcelsComeBack() {
        val mediaUri = Uri.parse("media://a")
        val helperKeys = Bundle().apply {
            putParcelable("android.support.v4.media.description.MEDIA_URI", mediaUri)
            putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true)
        }
        // The extras hold only the two helper keys, which the compat reader takes out: the media
        // URI comes back as mediaUri, and the extras come back as null.
        val framework = MediaDescription.Builder().setMediaId("id").setTitle("t").setSubtitle("s").setDescription("d")
            .setIconUri(Uri.parse("icon://a")).setExtras(helperKeys).build()
        val description = read<MediaDescriptionCompat>(6) { framework.writeToParcel(this, 0) }
        assertEquals(listOf("id", "t", "s", "d", Uri.parse("icon://a"), null, mediaUri), with(description) {
            listOf(mediaId, title, subtitle, description.description, iconUri, extras, this.mediaUri)
        })
        assertNotNull(description.frameworkDescription)
        // With one more key the extras survive, but they hold only that key.
        helperKeys.putString("k", "v")
        val withExtras = read<MediaDescriptionCompat>(6) { framework.writeToParcel(this, 0) }
        assertEquals(listOf("k"), withExtras.extras.keySet().toList())

        val plain = MediaDescription.Builder().setMediaId("item").setMediaUri(mediaUri).build()
        // A media item is its flags int followed by a framework description.
        val item = read<MediaBrowserCompat.MediaItem>(5) { writeInt(2); plain.writeToParcel(this, 0) }
        assertEquals(listOf(2, "item", mediaUri), listOf(item.flags, item.description.mediaId, item.description.mediaUri))

        val bundle = Bundle().apply { putString("k", "v") }
        assertEquals("v", read<MediaMetadataCompat>(7) { writeBundle(bundle) }.bundle.getString("k"))
        assertEquals("v", read<ParcelImpl>(10) { writeBundle(bundle) }.fields.getString("k"))
    }

    @Test
    fun newArrayIsOfTheTypeThatEachKindBuilds() {
        // For every kind from 0 to 29, the element type of newArray's array must be the class
        // whose own CREATOR is a ParcelCreator of that same kind.
        for (kind in 0..29) {
            val array = ParcelCreator(kind).newArray(2)
            assertEquals(2, array.size)
            assertEquals(kind, (array.javaClass.componentType.getField("CREATOR").get(null) as ParcelCreator).kind)
        }
    }

    @Test
    fun writtenRequestsReadBackWhole() {
        val binder = Binder()
        val scopes = arrayOf(Scope(1, "s"))
        val features = arrayOf(FeatureRecord("f", 2L))
        val extras = Bundle().apply { putString("k", "v") }
        val request = j_2(1, 2, 3, "d", binder, scopes, extras, account, features, arrayOf(FeatureRecord("g", 3L)), true, 13, true, "l")
        val back = writtenAndRead(request)
        assertEquals(listOf(1, 2, 3, "d", binder, account, true, 13, true, "l"), with(back) { listOf(a, b, c, d, e, Y, i0, j0, k0, l0) })
        // The contents are compared as lists, since arrays compare by identity.
        assertEquals(listOf(scopes.toList(), features.toList(), listOf(FeatureRecord("g", 3L)), "v"), listOf(back.f.toList(), back.Z.toList(), back.h0.toList(), back.X.getString("k")))

        val bare = writtenAndRead(j_2(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null))
        assertNull(bare.e)
        // Inside a list, arrays compare by identity, so the null arrays must come back as these
        // very static arrays, with one array shared by both feature fields.
        assertEquals(listOf(j_2.m0, j_2.n0, j_2.n0), listOf(bare.f, bare.Z, bare.h0))
    }

    @Test
    fun malformedParcelsRaiseParcelException() {
        // Field 20294 is not the object header, which is 20293.
        assertThrows(ParcelException::class.java) { read<Any>(1) { field(20294) { int(1, 1) } } }
        // A size of 400 after a 4-byte header gives an end of 404, past the parcel's 4 bytes of
        // data.
        assertThrows(ParcelException::class.java) { read<Any>(1) { ParcelWriter.writeHeader(this, ParcelReader.OBJECT_HEADER, 400) } }
        // Field 1 is written with 8 bytes, and the test expects kind 1 to reject that size.
        assertThrows(ParcelException::class.java) { read<Any>(1) { record { long(1, 1L) } } }
        for (kind in listOf(24, 26, 27, 1)) {
            val overread = assertThrows(ParcelException::class.java) {
                // The header claims 4 bytes, so start is 4 and end is 8. Field 1 takes 8 bytes,
                // its header and its value, and ends at 12, so ensureAtEnd reports end=8. The
                // position and size text that ParcelException appends after " Parcel" is cut off.
                read<Any>(kind) { ParcelWriter.writeHeader(this, ParcelReader.OBJECT_HEADER, 4); int(1, 1) }
            }
            assertEquals("Overread allowed size end=8", overread.message!!.substringBefore(" Parcel"))
        }
    }

    private fun writtenAndRead(request: j_2): j_2 {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(request, 0)
        parcel.setDataPosition(0)
        // readParcelable reads the class name that writeParcelable wrote and finds that class's
        // CREATOR.
        return parcel.readParcelable(j_2::class.java.classLoader, j_2::class.java)!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(kind: Int, write: Parcel.() -> Unit): T {
        val parcel = Parcel.obtain()
        parcel.write()
        parcel.setDataPosition(0)
        return ParcelCreator(kind).createFromParcel(parcel) as T
    }

    /** A kind 1 record, with an unknown field 9 among its own. */
    private fun Parcel.primary() = record { int(1, 1); long(2, 2L); string(3, "c"); string(9, "unknown"); int(4, 4); int(5, 5); string(6, "f") }

    private fun Parcel.record(body: Parcel.() -> Unit) = field(ParcelReader.OBJECT_HEADER, body)

    /**
     * Always uses the long form: a 0xFFFF marker, and a size int written as 0 that
     * finishObjectHeader patches once the body is done.
     */
    private fun Parcel.field(number: Int, body: Parcel.() -> Unit) {
        val start = ParcelWriter.beginObjectHeader(number, this)
        body()
        ParcelWriter.finishObjectHeader(start, this)
    }

    private fun Parcel.list(number: Int, vararg items: Parcel.() -> Unit) = field(number) {
        writeInt(items.size)
        items.forEach { writeInt(1); it() }
    }

    /**
     * Short form: size 4 sits in the header's high 16 bits, with the field number in the low 16.
     */
    private fun Parcel.int(number: Int, value: Int) {
        ParcelWriter.writeHeader(this, number, 4)
        writeInt(value)
    }

    private fun Parcel.long(number: Int, value: Long) {
        ParcelWriter.writeHeader(this, number, 8)
        writeLong(value)
    }

    private fun Parcel.string(number: Int, value: String) = ParcelWriter.writeString(this, number, value, false)
}
