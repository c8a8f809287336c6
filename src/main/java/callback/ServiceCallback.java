package callback;

import android.os.IInterface;

/** A callback that a service calls over a binder. */
public interface ServiceCallback extends IInterface {
    String DESCRIPTOR = "callback.ServiceCallback";
}
