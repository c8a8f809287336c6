// Stand-in for the media compat library's MediaSessionCompat: its helper that readies a Bundle for
// reading.
package android.support.v4.media.session;

import android.os.Bundle;

public final class MediaSessionCompat {
    private MediaSessionCompat() {}

    /** Gives the bundle this library's class loader, so its parcelables can be read. */
    public static Bundle unparcelWithClassLoader(Bundle bundle) {
        bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        return bundle;
    }
}
