package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' PlayerEntity: a Parcelable with playerId.
 */
public class PlayerEntity implements Parcelable {
    public final String playerId;

    public PlayerEntity(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the player id is parcelled; Play services' PlayerEntity also carries the display
        // name, images and more.
        dest.writeString(playerId);
    }

    public static final Creator<PlayerEntity> CREATOR = new Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel in) {
            return new PlayerEntity(in.readString());
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };
}
