package callback;

import android.os.IBinder;

/** A {@link ServiceCallback} of another process, reached through its binder. */
public final class BinderCallback implements ServiceCallback {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
