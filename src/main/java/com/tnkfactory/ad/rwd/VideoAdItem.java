/*
 * Video ad item that adds a video length, a Wi-Fi flag and an orientation to the image ad. It
 * fills these from a ValueObject or a Parcel after the superclass has handled its own fields.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;
import android.os.Parcelable;

import com.tnkfactory.framework.vo.ValueObject;

public class VideoAdItem extends ImageAdItem {
	protected long      videoNsec   = 0;
	protected String    videoWifi   = "N";
	protected int       orientation = 0;
	
	
	protected VideoAdItem(Parcel in) {
		readFromParcel(in);
	}
	
	@Override
	public void readFromParcel( Parcel p) {
		super.readFromParcel(p);
		
		this.videoNsec = p.readLong();
		this.videoWifi = p.readString();
		this.orientation = p.readInt();
	}
	
	@Override
	void loadFromValueObject(ValueObject item) {
		super.loadFromValueObject(item);

		if (item == null || item.size() == 0)
			return;
		
		videoNsec = item.getLong("vdo_nsec");
		videoWifi = item.getString("vdo_wifi", "N");
		this.orientation = item.getInt("orientation");
		
		// ad kind: video
		adKind = 3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		dest.writeLong(videoNsec);
		dest.writeString(videoWifi);
		dest.writeInt(orientation);
	}

	// Creator 만들기
	public static final Parcelable.Creator<VideoAdItem> CREATOR = new Parcelable.Creator<VideoAdItem>() {
		@Override
		public VideoAdItem createFromParcel(Parcel in) {
			return new VideoAdItem(in);
		}

		@Override
		public VideoAdItem[] newArray(int size) {
			return new VideoAdItem[size];
		}
	};

	@Override
	public String toString() {
		return super.toString() + ",vdo_url=" + videoUrl + ",vdo_nsec=" + videoNsec + ",vdo_wifi=" + videoWifi;
	}
	
}
