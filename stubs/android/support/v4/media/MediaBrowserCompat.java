// Stand-in for the media compat library's MediaBrowserCompat: its MediaItem alone, flags, then a
// description as kind 6 reads it.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaBrowserCompat {
    private MediaBrowserCompat() {}

    public static final class MediaItem {
        public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(5);

        public final int flags;
        public final MediaDescriptionCompat description;

        public MediaItem(Parcel in) {
            flags = in.readInt();
            description = MediaDescriptionCompat.CREATOR.createFromParcel(in);
        }
    }
}
