package app.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** Plain parcel data, kind 0 of {@link ParcelCreator}; an array whose size is not above 0 stays null. */
public final class DataHolder {
    public static final Parcelable.Creator<DataHolder> CREATOR = new ParcelCreator(0);

    public int firstValue;
    public int secondValue;
    public int firstArraySize;
    public int[] firstArray;
    public int secondArraySize;
    public int[] secondArray;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList<?> holders;
}
