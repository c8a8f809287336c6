package reader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import errors.ParcelException;
import util.StringUtils;

/**
 * Reads the header-framed format that {@link writer.ParcelWriter} writes. Each field starts with
 * one int: the field number in its low 16 bits and the size in its high 16 bits, or 0xFFFF there
 * and the size in the next int. An object is a field numbered 20293 holding its own fields.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {}

    /** Reads an object's header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel in) {
        final int header = in.readInt();
        final int size = readSize(header, in);
        final int start = in.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), in);
        }
        final int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new ParcelException("Size read is invalid start=" + start + " end=" + end, in);
        }
        return end;
    }

    public static int readSize(int header, Parcel in) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    public static int readInt(int header, Parcel in) {
        expectSize(readSize(header, in), 4, in);
        return in.readInt();
    }

    public static long readLong(int header, Parcel in) {
        expectSize(readSize(header, in), 8, in);
        return in.readLong();
    }

    public static boolean readBoolean(int header, Parcel in) {
        return readInt(header, in) != 0;
    }

    /** A long, or null when the field is empty. */
    public static Long readLongObject(int header, Parcel in) {
        final int size = readSize(header, in);
        if (size == 0) {
            return null;
        }
        expectSize(size, 8, in);
        return in.readLong();
    }

    public static String createString(int header, Parcel in) {
        return readField(header, in, Parcel::readString);
    }

    public static ArrayList<String> createStringList(int header, Parcel in) {
        return readField(header, in, Parcel::createStringArrayList);
    }

    public static int[] createIntArray(int header, Parcel in) {
        return readField(header, in, Parcel::createIntArray);
    }

    public static byte[] createByteArray(int header, Parcel in) {
        return readField(header, in, Parcel::createByteArray);
    }

    public static Bundle createBundle(int header, Parcel in) {
        return readField(header, in, Parcel::readBundle);
    }

    public static <T> T createParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        return readField(header, in, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        return readField(header, in, parcel -> parcel.createTypedArrayList(creator));
    }

    public static <T> T[] createTypedArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        return readField(header, in, parcel -> parcel.createTypedArray(creator));
    }

    public static void skipUnknownField(int header, Parcel in) {
        final int size = readSize(header, in);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void ensureAtEnd(int end, Parcel in) {
        if (in.dataPosition() != end) {
            throw new ParcelException(StringUtils.concat(end, "Overread allowed size end="), in);
        }
    }

    private static void expectSize(int size, int expected, Parcel in) {
        if (size != expected) {
            throw new ParcelException("Expected size " + expected + " got " + size, in);
        }
    }

    /** Reads a field of variable size with {@code read}, then moves to its end; size 0 is null. */
    private static <T> T readField(int header, Parcel in, Function<Parcel, T> read) {
        final int size = readSize(header, in);
        if (size == 0) {
            return null;
        }
        final int start = in.dataPosition();
        final T value = read.apply(in);
        in.setDataPosition(start + size);
        return value;
    }
}
