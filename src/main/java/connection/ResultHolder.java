/*
 * Reads a code and a message from one header-framed object by looping over its fields until the
 * object's end and matching each field's number.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

/** A connection's result code and message, read header-framed. */
public record ResultHolder(int code, String message) {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new Parcelable.Creator<>() {
        @Override
        public ResultHolder createFromParcel(Parcel in) {
            // Fields absent from the parcel keep these defaults, code 0 and a null message.
            int code = 0;
            String message = null;
            final int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                final int header = in.readInt();
                switch ((char) header) {
                case 1: {code = ParcelReader.readInt(header, in); break;}
                case 2: {message = ParcelReader.createString(header, in); break;}
                default: {ParcelReader.skipUnknownField(header, in); break;}
                }
            }
            // Throws ParcelException if a field read ran past the end that the header gave.
            ParcelReader.ensureAtEnd(end, in);
            return new ResultHolder(code, message);
        }

        @Override
        public ResultHolder[] newArray(int size) {
            return new ResultHolder[size];
        }
    };
}
