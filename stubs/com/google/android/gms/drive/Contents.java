package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' Drive Contents: a Parcelable with requestId.
 */
public class Contents implements Parcelable {
    public final int requestId;

    public Contents(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the request id is parcelled; Play services' Contents also carries a file descriptor
        // and an open mode.
        dest.writeInt(requestId);
    }

    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) {
            return new Contents(in.readInt());
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };
}
