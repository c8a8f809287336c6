package writer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the header-framed format that {@link reader.ParcelReader} reads. */
public final class ParcelWriter {
    private ParcelWriter() {}

    /**
     * Writes the header of a field whose size is known only when it ends; returns where its data
     * starts, for {@link #finishObjectHeader}.
     */
    public static int beginObjectHeader(int field, Parcel out) {
        out.writeInt(0xFFFF0000 | field);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Puts the size of the field whose data started at {@code start} into its header. */
    public static void finishObjectHeader(int start, Parcel out) {
        final int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeHeader(Parcel out, int field, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | field);
            out.writeInt(size);
        } else {
            out.writeInt(size << 16 | field);
        }
    }

    public static void writeString(Parcel out, int field, String value, boolean writeNull) {
        writeField(out, field, value, writeNull, () -> out.writeString(value));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel out, int field, T[] values, int flags) {
        writeField(out, field, values, false, () -> out.writeTypedArray(values, flags));
    }

    public static void writeBundle(Parcel out, int field, Bundle value, boolean writeNull) {
        writeField(out, field, value, writeNull, () -> out.writeBundle(value));
    }

    public static void writeParcelable(Parcel out, int field, Parcelable value, int flags, boolean writeNull) {
        writeField(out, field, value, writeNull, () -> value.writeToParcel(out, flags));
    }

    /** A null value is left out, or written as an empty field when {@code writeNull} says so. */
    private static void writeField(Parcel out, int field, Object value, boolean writeNull, Runnable write) {
        if (value == null) {
            if (writeNull) {
                writeHeader(out, field, 0);
            }
            return;
        }
        final int start = beginObjectHeader(field, out);
        write.run();
        finishObjectHeader(start, out);
    }
}
