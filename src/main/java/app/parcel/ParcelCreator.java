package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashSet;

import callback.BinderCallback;
import callback.CallbackHolder;
import callback.ServiceCallback;
import connection.FeatureRecord;
import connection.ResultHolder;
import errors.ParcelException;
import events.AccountRecord;
import events.ListRecord;
import events.PrimaryRecord;
import reader.ParcelReader;
import records.ComboRecord;
import records.ExtendedRecord;
import records.FlagsRecord;
import records.ListsRecord;
import records.SetRecord;
import util.StringUtils;
import writer.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
        case 0: { // DataHolder
            final DataHolder r = new DataHolder();

            r.firstValue = in.readInt();
            r.secondValue = in.readInt();
            r.firstArraySize = in.readInt();

            if(r.firstArraySize > 0) {
                r.firstArray = new int[r.firstArraySize];
                in.readIntArray(r.firstArray);
            }

            r.secondArraySize = in.readInt();
            if(r.secondArraySize > 0) {
                r.secondArray = new int[r.secondArraySize];
                in.readIntArray(r.secondArray);
            }

            r.firstFlag = in.readInt() == 1;
            r.secondFlag = in.readInt() == 1;
            r.thirdFlag = in.readInt() == 1;

            r.holders = in.readArrayList(ListHolder.class.getClassLoader());

            return r;
        }

        case 1: { // PrimaryRecord
            final PrimaryRecord r;
            {
                int a = 0;
                long b = 0L;
                String c = null;
                int d = 0;
                int e = 0;
                String f = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.readLong(B, in); break;}
                        case '\u0003': {c = ParcelReader.createString(B, in); break;}
                        case '\u0004': {d = ParcelReader.readInt(B, in); break;}
                        case '\u0005': {e = ParcelReader.readInt(B, in); break;}
                        case '\u0006': {f = ParcelReader.createString(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new PrimaryRecord(a, b, c, d, e, f);
            }

            return r;
        }

        case 2: { // AccountRecord
            final AccountRecord r;
            {
                Account a = null;
                int b = 0;
                int c = 0;
                String d = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {b = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {c = ParcelReader.readInt(B, in); break;}
                        case '\u0003': {d = ParcelReader.createString(B, in); break;}
                        case '\u0004': {a = ParcelReader.createParcelable(in, B, Account.CREATOR); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }

                r = new AccountRecord(b, c, d, a);
            }

            return r;
        }

        case 3: { // ListRecord
            final ListRecord r;
            {
                int a = 0;
                ArrayList<PrimaryRecord> b = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.createTypedList(in, B, PrimaryRecord.CREATOR); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new ListRecord(a, b);
            }

            return r;
        }

        case 4: { // TokenData
            final TokenData r;
            {
                int a = 0;
                String b = null;
                Long c = null;
                boolean d = false;
                boolean e = false;
                ArrayList<String> f = null;
                String g = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.createString(B, in); break;}
                        case '\u0003': {c = ParcelReader.readLongObject(B, in); break;}
                        case '\u0004': {d = ParcelReader.readBoolean(B, in); break;}
                        case '\u0005': {e = ParcelReader.readBoolean(B, in); break;}
                        case '\u0006': {f = ParcelReader.createStringList(B, in); break;}
                        case '\u0007': {g = ParcelReader.createString(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new TokenData(a, b, c, d, e, f, g);
            }
            return r;
        }

        case 5: // MediaBrowserCompat.MediaItem
            return new MediaBrowserCompat.MediaItem(in);

        case 6: { // MediaDescriptionCompat built from the framework MediaDescription
        MediaDescription a = MediaDescription.CREATOR.createFromParcel(in);

        if(a == null) {return null;}

        {
            String b = a.getMediaId();
            CharSequence c = a.getTitle();
            CharSequence d = a.getSubtitle();
            CharSequence e = a.getDescription();
            Bitmap f = a.getIconBitmap();
            Uri g = a.getIconUri();
            Bundle h = a.getExtras();

            if (h != null) {
                h = MediaSessionCompat.unparcelWithClassLoader(h);
            }

            Uri i;
            if (h != null) {
                i = h.getParcelable("android.support.v4.media.description.MEDIA_URI");
            } else {
                i = null;
            }

            // The media URI may travel inside the extras; strip the helper keys again
            if (i != null) {
                if (h.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        && h.size() == 2) {
                    h = null;
                } else {
                    h.remove("android.support.v4.media.description.MEDIA_URI");
                    h.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                }
            }

            if (i == null) {
                i = a.getMediaUri();
            }

            MediaDescriptionCompat r = new MediaDescriptionCompat(b, c, d, e, f, g, h, i);
            r.frameworkDescription = a;
            return r;
        }
        }

        case 7: // android.support.v4.media.MediaMetadataCompat
            return new MediaMetadataCompat(in);

        case 8: { // RatingCompat
            final int A = in.readInt();
            final float B = in.readFloat();
            return new RatingCompat(A, B);
        }

        case 9: { // CallbackHolder
            CallbackHolder r = new CallbackHolder(); {
                ServiceCallback a = null;
                IBinder x = in.readStrongBinder();

                if(x != null) {
                    // Use the local implementation when the binder lives in this process
                    IInterface y = x.queryLocalInterface(ServiceCallback.DESCRIPTOR);
                    if(y instanceof ServiceCallback) {
                        a = (ServiceCallback)y;
                    } else {
                        BinderCallback r3 = new BinderCallback();
                        a = r3;
                        r3.binder = x;
                    }
                }

                r.callback = a;
            }
            return r;
        }

        case 10: { // androidx.versionedparcelable.ParcelImpl
            return new ParcelImpl(in);
        }

        case 11: { // Scope
            final Scope r;
            {
                int a = 0;
                String b = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.createString(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new Scope(a, b);
            }

            return r;
        }

        case 12: { // Status
            final Status r;
            {
                int a = 0;
                String b = null;
                PendingIntent c = null;
                ResultHolder e = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.createString(B, in); break;}
                        case '\u0003': {c = ParcelReader.createParcelable(in, B, PendingIntent.CREATOR); break;}
                        case '\u0004': {e = ParcelReader.createParcelable(in, B, ResultHolder.CREATOR); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new Status(a, b, c, e);
            }

            return r;
        }

        case 13: {
            final com.google.android.gms.common.internal.v_2 r; {
                int a = 0;
                ArrayList<com.google.android.gms.common.internal.r_2> b = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.createTypedList(in, B, com.google.android.gms.common.internal.r_2.CREATOR); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.v_2(a, b);
            }
            return r;
        }

        case 14: {
            final com.google.android.gms.common.internal.r_2 r;
            {
                final int A = ParcelReader.validateObjectHeader(in);

                int a = 0;
                int b = 0;
                int c = 0;
                long d = 0L;
                long e = 0L;
                String f = null;
                String g = null;
                int h = 0;
                int i = -1;

                while(in.dataPosition() < A) {
                    final int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {a = ParcelReader.readInt(B, in);break;}
                    case '\u0002': {b = ParcelReader.readInt(B, in); break;}
                    case '\u0003': {c = ParcelReader.readInt(B, in); break;}
                    case '\u0004': {d = ParcelReader.readLong(B, in); break;}
                    case '\u0005': {e = ParcelReader.readLong(B, in);  break;}
                    case '\u0006': {f = ParcelReader.createString(B, in); break;}
                    case '\u0007': {g = ParcelReader.createString(B, in); break;}
                    case '\b': {h = ParcelReader.readInt(B, in); break;}
                    case '\t': {i = ParcelReader.readInt(B, in); break;}
                    default: {ParcelReader.skipUnknownField(B, in);break;}
                    }
                }
                ParcelReader.ensureAtEnd(A, in);
                r = new com.google.android.gms.common.internal.r_2(a, b, c, d, e, f, g, h, i);
            }
            return r;
        }

        case 15: {
            final com.google.android.gms.common.internal.B_2 r;
            {
                int a = 0;
                int b = 0;
                Account c = null;
                GoogleSignInAccount d = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();

                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in);break;}
                        case '\u0002': {c = ParcelReader.createParcelable(in, B, Account.CREATOR); break;}
                        case '\u0003': {b = ParcelReader.readInt(B, in);break;}
                        case '\u0004': {d = ParcelReader.createParcelable(in, B, GoogleSignInAccount.CREATOR); break;}
                        default: {ParcelReader.skipUnknownField(B, in);break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.B_2(a, c, b, d);
            }

            return r;
        }

        case 16: {
            final com.google.android.gms.common.internal.C_2 r;
            {
                int a = 0;
                IBinder b = null;
                ResultHolder c = null;
                boolean d = false;
                boolean e = false;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {
                            // A binder field of size 0 stands for null
                            final int size = ParcelReader.readSize(B, in);
                            final int position = in.dataPosition();
                            if(size == 0) {
                                b = null;
                                break;
                            }
                            b = in.readStrongBinder();
                            in.setDataPosition(position + size);
                            break;
                        }
                        case '\u0003': {c = ParcelReader.createParcelable(in, B, ResultHolder.CREATOR); break;}
                        case '\u0004': {d = ParcelReader.readBoolean(B, in); break;}
                        case '\u0005': {e = ParcelReader.readBoolean(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.C_2(a, b, c, d, e);
            }

            return r;
        }

        case 17: {
            final com.google.android.gms.common.internal.u_2 r;
            {
                int a = 0;
                boolean b = false;
                boolean c = false;
                int d = 0;
                int e = 0;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {b = ParcelReader.readBoolean(B, in); break;}
                        case '\u0003': {c = ParcelReader.readBoolean(B, in); break;}
                        case '\u0004': {d = ParcelReader.readInt(B, in); break;}
                        case '\u0005': {e = ParcelReader.readInt(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.u_2(a, b, c, d, e);
            }

            return r;
        }

        case 18: {
            final com.google.android.gms.common.internal.M_2 r = new com.google.android.gms.common.internal.M_2(); {
                Bundle a = null;
                FeatureRecord[] b = null;
                int c = 0;
                com.google.android.gms.common.internal.i d = null;
                final int A = ParcelReader.validateObjectHeader(in);
                while(in.dataPosition() < A) {
                    final int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {a = ParcelReader.createBundle(B, in); break;}
                    case '\u0002': {b = ParcelReader.createTypedArray(in, B, FeatureRecord.CREATOR); break;}
                    case '\u0003': {c = ParcelReader.readInt(B, in); break;}
                    case '\u0004': {d = ParcelReader.createParcelable(in, B, com.google.android.gms.common.internal.i.CREATOR); break;}
                    default: {ParcelReader.skipUnknownField(B, in); break;}
                    }
                }
                ParcelReader.ensureAtEnd(A, in);
                r.a = a;
                r.b = b;
                r.c = c;
                r.d = d;
            }

            return r;
        }

        case 19: {
            final com.google.android.gms.common.internal.i r;
            {
                com.google.android.gms.common.internal.u_2 a = null;
                boolean b = false;
                boolean c = false;
                int[] d = null;
                int e = 0;
                int[] f = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.createParcelable(in, B, com.google.android.gms.common.internal.u_2.CREATOR); break;}
                        case '\u0002': {b = ParcelReader.readBoolean(B, in); break;}
                        case '\u0003': {c = ParcelReader.readBoolean(B, in); break;}
                        case '\u0004': {d = ParcelReader.createIntArray(B, in); break;}
                        case '\u0005': {e = ParcelReader.readInt(B, in); break;}
                        case '\u0006': {f = ParcelReader.createIntArray(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.i(a, b, c, d, e, f);
            }

            return r;
        }

        case 20: {
            final com.google.android.gms.common.internal.j_2 r;
            {
                Scope[] scopes = com.google.android.gms.common.internal.j_2.m0;
                Bundle extras = new Bundle();
                FeatureRecord[] y = com.google.android.gms.common.internal.j_2.n0;
                FeatureRecord[] z = y;
                String a = null;
                IBinder b = null;
                Account c = null;
                String d = null;
                int e = 0;
                int f = 0;
                int g = 0;
                boolean h = false;
                int i = 0;
                boolean k = false;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {e = ParcelReader.readInt(B, in); break;}
                        case '\u0002': {f = ParcelReader.readInt(B, in); break;}
                        case '\u0003': {g = ParcelReader.readInt(B, in); break;}
                        case '\u0004': {a = ParcelReader.createString(B, in); break;}
                        case '\u0005': {
                            // A binder field of size 0 stands for null
                            final int size = ParcelReader.readSize(B, in);
                            final int position = in.dataPosition();
                            if(size == 0) {
                                b = null;
                                break;
                            }
                            b = in.readStrongBinder();
                            in.setDataPosition(position + size);
                            break;
                        }
                        case '\u0006': {scopes = ParcelReader.createTypedArray(in, B, Scope.CREATOR); break;}
                        case '\u0007': {extras = ParcelReader.createBundle(B, in); break;}
                        case '\b': {c = ParcelReader.createParcelable(in, B, Account.CREATOR); break;}
                        case '\n': {y = ParcelReader.createTypedArray(in, B, FeatureRecord.CREATOR); break;}
                        case '\u000b': {z = ParcelReader.createTypedArray(in, B, FeatureRecord.CREATOR); break;}
                        case '\f': {h = ParcelReader.readBoolean(B, in); break;}
                        case '\r': {i = ParcelReader.readInt(B, in); break;}
                        case '\u000e': {k = ParcelReader.readBoolean(B, in); break;}
                        case '\u000f': {d = ParcelReader.createString(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new com.google.android.gms.common.internal.j_2(e, f, g, a, b, scopes, extras, c, y, z, h, i, k, d);
            }

            return r;
        }

        case 21: {
            final com.google.android.material.datepicker.b_2 r;
            {
                com.google.android.material.datepicker.o_2 a = in.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 b = in.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 c = in.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.d_2 d = in.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                int e = in.readInt();
                r = new com.google.android.material.datepicker.b_2(a, b, d, c, e);
            }
            return r;
        }

        case 22: {
            return new com.google.android.material.datepicker.d_2(in.readLong());
        }

        case 23: {
            return com.google.android.material.datepicker.o_2.a(in.readInt(), in.readInt());
        }

        case 24: { // SetRecord
            final SetRecord r;
            {
                int a = 0;
                // Numbers of the fields that were present in the parcel
                HashSet<Integer> s1 = new HashSet<>();
                ArrayList<ComboRecord> b = null;
                int c = 0;
                ListsRecord d = null;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.readInt(B, in); s1.add(1); break;}
                        case '\u0002': {b = ParcelReader.createTypedList(in, B, ComboRecord.CREATOR); s1.add(2); break;}
                        case '\u0003': {c = ParcelReader.readInt(B, in); s1.add(3); break;}
                        case '\u0004': {d = ParcelReader.createParcelable(in, B, ListsRecord.CREATOR); s1.add(4); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    if(in.dataPosition() != A) {
                        throw new ParcelException(StringUtils.concat(A, "Overread allowed size end="), in);
                    }
                }
                r = new SetRecord(s1, a, b, c, d);
            }

            return r;
        }

        case 25: { // ListsRecord
            final ListsRecord r;
            {
                int a = 0;
                ArrayList<String> b = null;
                ArrayList<String> c = null;
                ArrayList<String> d = null;
                ArrayList<String> e = null;
                ArrayList<String> f = null;
                final int A = ParcelReader.validateObjectHeader(in);
                while(in.dataPosition() < A) {
                    final int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {a = ParcelReader.readInt(B, in); break;}
                    case '\u0002': {b = ParcelReader.createStringList(B, in); break;}
                    case '\u0003': {c = ParcelReader.createStringList(B, in); break;}
                    case '\u0004': {d = ParcelReader.createStringList(B, in); break;}
                    case '\u0005': {e = ParcelReader.createStringList(B, in); break;}
                    case '\u0006': {f = ParcelReader.createStringList(B, in); break;}
                    default: {ParcelReader.skipUnknownField(B, in); break;}
                    }
                }
                ParcelReader.ensureAtEnd(A, in);
                r = new ListsRecord(a, b, c, d, e, f);
            }

            return r;
        }

        case 26: { // ComboRecord
            final ComboRecord r;
            {
                final int A = ParcelReader.validateObjectHeader(in);

                // Numbers of the fields that were present in the parcel
                HashSet<Integer> x = new HashSet<>();
                int a = 0;
                ExtendedRecord b = null;
                String c = null;
                String d = null;
                String e = null;

                while(in.dataPosition() < A) {
                    int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {a = ParcelReader.readInt(B, in); x.add(1); break;}
                    case '\u0002': {b = ParcelReader.createParcelable(in, B, ExtendedRecord.CREATOR); x.add(2); break;}
                    case '\u0003': {c = ParcelReader.createString(B, in); x.add(3); break;}
                    case '\u0004': {d = ParcelReader.createString(B, in); x.add(4); break;}
                    case '\u0005': {e = ParcelReader.createString(B, in); x.add(5); break;}
                    default: {ParcelReader.skipUnknownField(B, in); break;}
                    }
                }

                if(in.dataPosition() != A) {
                    throw new ParcelException(StringUtils.concat(A, "Overread allowed size end="), in);
                }
                r = new ComboRecord(x, a, b, c, d, e);
            }

            return r;
        }

        case 27: { // ExtendedRecord
            final ExtendedRecord r;
            {
                final int A = ParcelReader.validateObjectHeader(in);

                // Numbers of the fields that were present in the parcel
                HashSet<Integer> ww = new HashSet<>();
                int a = 0;
                int x = 0;
                byte[] y = null;
                String b = null;
                PendingIntent d = null;
                FlagsRecord e = null;

                while(in.dataPosition() < A) {
                    int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {a = ParcelReader.readInt(B, in); ww.add(1); break;}
                    case '\u0002': {b = ParcelReader.createString(B, in); ww.add(2); break;}
                    case '\u0003': {x = ParcelReader.readInt(B, in); ww.add(3); break;}
                    case '\u0004': {y = ParcelReader.createByteArray(B, in); ww.add(4); break;}
                    case '\u0005': {d = ParcelReader.createParcelable(in, B, PendingIntent.CREATOR); ww.add(5); break;}
                    case '\u0006': {e = ParcelReader.createParcelable(in, B, FlagsRecord.CREATOR); ww.add(6); break;}
                    default: {ParcelReader.skipUnknownField(B, in); break;}
                    }
                }

                if(in.dataPosition() != A) {
                    throw new ParcelException(StringUtils.concat(A, "Overread allowed size end="), in);
                }
                r = new ExtendedRecord(ww, a, b, x, y, d, e);
            }

            return r;
        }

        case 28: { // FlagsRecord
            final FlagsRecord r;
            {
                final int A = ParcelReader.validateObjectHeader(in);

                int x = 0;
                boolean y = false;
                long a = 0L;
                boolean b = false;

                while(in.dataPosition() < A) {
                    int B = in.readInt();
                    switch(((char)B)) {
                    case '\u0001': {x = ParcelReader.readInt(B, in); break;}
                    case '\u0002': {y = ParcelReader.readBoolean(B, in); break;}
                    case '\u0003': {a = ParcelReader.readLong(B, in); break;}
                    case '\u0004': {b = ParcelReader.readBoolean(B, in); break;}
                    default: {ParcelReader.skipUnknownField(B, in); break;}
                    }
                }
                ParcelReader.ensureAtEnd(A, in);
                r = new FlagsRecord(x, y, a, b);
            }

            return r;
        }

        default: { // AuthorizationRequest
            final AuthorizationRequest r;
            {
                ArrayList<Scope> a = null;
                String b = null;
                boolean c = false;
                boolean d = false;
                Account e = null;
                String g = null;
                String h = null;
                boolean i = false;
                {
                    final int A = ParcelReader.validateObjectHeader(in);
                    while(in.dataPosition() < A) {
                        final int B = in.readInt();
                        switch(((char)B)) {
                        case '\u0001': {a = ParcelReader.createTypedList(in, B, Scope.CREATOR); break;}
                        case '\u0002': {b = ParcelReader.createString(B, in); break;}
                        case '\u0003': {c = ParcelReader.readBoolean(B, in); break;}
                        case '\u0004': {d = ParcelReader.readBoolean(B, in); break;}
                        case '\u0005': {e = ParcelReader.createParcelable(in, B, Account.CREATOR); break;}
                        case '\u0006': {g = ParcelReader.createString(B, in); break;}
                        case '\u0007': {h = ParcelReader.createString(B, in); break;}
                        case '\b': {i = ParcelReader.readBoolean(B, in); break;}
                        default: {ParcelReader.skipUnknownField(B, in); break;}
                        }
                    }
                    ParcelReader.ensureAtEnd(A, in);
                }
                r = new AuthorizationRequest(a, b, c, d, e, g, h, i);
            }

            return r;
        }
        }
    }



    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
        case 0: return new DataHolder[size];
        case 1: return new PrimaryRecord[size];
        case 2: return new AccountRecord[size];
        case 3: return new ListRecord[size];
        case 4: return new TokenData[size];
        case 5: return new MediaBrowserCompat.MediaItem[size];
        case 6: return new MediaDescriptionCompat[size];
        case 7: return new MediaMetadataCompat[size];
        case 8: return new RatingCompat[size];
        case 9: return new CallbackHolder[size];
        case 10: return new ParcelImpl[size];
        case 11: return new Scope[size];
        case 12: return new Status[size];
        case 13: return new com.google.android.gms.common.internal.v_2[size];
        case 14: return new com.google.android.gms.common.internal.r_2[size];
        case 15: return new com.google.android.gms.common.internal.B_2[size];
        case 16: return new com.google.android.gms.common.internal.C_2[size];
        case 17: return new com.google.android.gms.common.internal.u_2[size];
        case 18: return new com.google.android.gms.common.internal.M_2[size];
        case 19: return new com.google.android.gms.common.internal.i[size];
        case 20: return new com.google.android.gms.common.internal.j_2[size];
        case 21: return new com.google.android.material.datepicker.b_2[size];
        case 22: return new com.google.android.material.datepicker.d_2[size];
        case 23: return new com.google.android.material.datepicker.o_2[size];
        case 24: return new SetRecord[size];
        case 25: return new ListsRecord[size];
        case 26: return new ComboRecord[size];
        case 27: return new ExtendedRecord[size];
        case 28: return new FlagsRecord[size];
        default: return new AuthorizationRequest[size];
        }
    }


    /**
     * Writes the fields of {@code src} into {@code resultParcel} as a header-framed object.
     */
    public static void writeRequest(com.google.android.gms.common.internal.j_2 src, Parcel resultParcel, int flags) {
        int pos = ParcelWriter.beginObjectHeader(ParcelReader.OBJECT_HEADER, resultParcel);

        ParcelWriter.writeHeader(resultParcel, 1, 4);
        resultParcel.writeInt(src.a);
        ParcelWriter.writeHeader(resultParcel, 2, 4);
        resultParcel.writeInt(src.b);
        ParcelWriter.writeHeader(resultParcel, 3, 4);
        resultParcel.writeInt(src.c);
        ParcelWriter.writeString(resultParcel, 4, src.d, false);

        // The binder field is only written when present
        IBinder binder = src.e;
        if (binder != null) {
            int binderPos = ParcelWriter.beginObjectHeader(5, resultParcel);
            resultParcel.writeStrongBinder(binder);
            ParcelWriter.finishObjectHeader(binderPos, resultParcel);
        }

        ParcelWriter.writeTypedArray(resultParcel, 6, src.f, flags);
        ParcelWriter.writeBundle(resultParcel, 7, src.X, false);
        ParcelWriter.writeParcelable(resultParcel, 8, src.Y, flags, false);
        ParcelWriter.writeTypedArray(resultParcel, 10, src.Z, flags);
        ParcelWriter.writeTypedArray(resultParcel, 11, src.h0, flags);
        ParcelWriter.writeHeader(resultParcel, 12, 4);
        resultParcel.writeInt(src.i0 ? 1 : 0);
        ParcelWriter.writeHeader(resultParcel, 13, 4);
        resultParcel.writeInt(src.j0);
        ParcelWriter.writeHeader(resultParcel, 14, 4);
        resultParcel.writeInt(src.k0 ? 1 : 0);
        ParcelWriter.writeString(resultParcel, 15, src.l0, false);

        ParcelWriter.finishObjectHeader(pos, resultParcel);
    }
}
