// Stand-in for the media compat library's MediaItem: flags, then a description as kind 6 reads it.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaBrowserCompat$MediaItem {
    public static final Parcelable.Creator<MediaBrowserCompat$MediaItem> CREATOR = new ParcelCreator(5);

    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel in) {
        flags = in.readInt();
        description = MediaDescriptionCompat.CREATOR.createFromParcel(in);
    }
}
