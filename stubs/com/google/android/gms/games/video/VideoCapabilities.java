package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' VideoCapabilities: a Parcelable with supportedCaptureModes.
 */
public class VideoCapabilities implements Parcelable {
    public final int supportedCaptureModes;

    public VideoCapabilities(int supportedCaptureModes) {
        this.supportedCaptureModes = supportedCaptureModes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The capture modes go in as one int and nothing else; Play services' VideoCapabilities
        // parcels capture-mode and quality arrays plus device support flags.
        dest.writeInt(supportedCaptureModes);
    }

    public static final Creator<VideoCapabilities> CREATOR = new Creator<VideoCapabilities>() {
        @Override
        public VideoCapabilities createFromParcel(Parcel in) {
            return new VideoCapabilities(in.readInt());
        }

        @Override
        public VideoCapabilities[] newArray(int size) {
            return new VideoCapabilities[size];
        }
    };
}
