package com.google.android.gms.internal.games;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' result of a games client (minified name): a Parcelable with statusCode.
 */
public class zzfi implements Parcelable {
    public final int statusCode;

    public zzfi(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }

    public static final Creator<zzfi> CREATOR = new Creator<zzfi>() {
        @Override
        public zzfi createFromParcel(Parcel in) {
            return new zzfi(in.readInt());
        }

        @Override
        public zzfi[] newArray(int size) {
            return new zzfi[size];
        }
    };
}
