package app.parcel;

/** The class whose loader reads {@link DataHolder}'s holders. */
public final class ListHolder {
    private ListHolder() {}
}
