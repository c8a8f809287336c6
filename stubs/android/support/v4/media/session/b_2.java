// Stand-in for the media compat library's session helper that readies a Bundle for reading.
package android.support.v4.media.session;

import android.os.Bundle;

public final class b_2 {
    private b_2() {}

    /** Gives the bundle this library's class loader, so its parcelables can be read. */
    public static Bundle W(Bundle bundle) {
        bundle.setClassLoader(b_2.class.getClassLoader());
        return bundle;
    }
}
