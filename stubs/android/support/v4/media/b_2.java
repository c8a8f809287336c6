// Stand-in for the media compat library's API 23 MediaDescription accessor.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class b_2 {
    private b_2() {}

    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}
