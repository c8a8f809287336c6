package callback;

public final class CallbackConstants {
    /** Read by kind 9 of {@link app.parcel.ParcelCreator} before the callback's binder. */
    public static int value;

    private CallbackConstants() {}
}
