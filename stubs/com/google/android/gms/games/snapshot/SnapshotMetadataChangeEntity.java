package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' SnapshotMetadataChangeEntity: a Parcelable with description.
 */
public class SnapshotMetadataChangeEntity implements Parcelable {
    public final String description;

    public SnapshotMetadataChangeEntity(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the description is parcelled; Play services' entity also carries the played time,
        // progress value and cover image.
        dest.writeString(description);
    }

    public static final Creator<SnapshotMetadataChangeEntity> CREATOR = new Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel in) {
            return new SnapshotMetadataChangeEntity(in.readString());
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };
}
