/*
 * Serialises a name and a version as one header-framed object. writeToParcel opens an object
 * header, writes field 1 for the name and field 2 for the version, then patches in the object's
 * size. CREATOR reads fields back until the object's end.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;
import writer.ParcelWriter;

/** A feature by name and version, header-framed both ways. */
public record FeatureRecord(String name, long version) implements Parcelable {
    public static final Parcelable.Creator<FeatureRecord> CREATOR = new Parcelable.Creator<>() {
        @Override
        public FeatureRecord createFromParcel(Parcel in) {
            String name = null;
            long version = 0L;
            final int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                final int header = in.readInt();
                // The char cast keeps the low 16 bits, which hold the field number; any field
                // other than 1 and 2 is skipped by its size.
                switch ((char) header) {
                case 1: {name = ParcelReader.createString(header, in); break;}
                case 2: {version = ParcelReader.readLong(header, in); break;}
                default: {ParcelReader.skipUnknownField(header, in); break;}
                }
            }
            ParcelReader.ensureAtEnd(end, in);
            return new FeatureRecord(name, version);
        }

        @Override
        public FeatureRecord[] newArray(int size) {
            return new FeatureRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final int start = ParcelWriter.beginObjectHeader(ParcelReader.OBJECT_HEADER, out);
        // With writeNull false, a null name writes nothing, so it reads back as null.
        ParcelWriter.writeString(out, 1, name, false);
        ParcelWriter.writeHeader(out, 2, 8);
        out.writeLong(version);
        ParcelWriter.finishObjectHeader(start, out);
    }
}
