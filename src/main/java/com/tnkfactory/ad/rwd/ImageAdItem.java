/*
 * Holds an ad item's kind and video URL and carries them across a Parcel. writeToParcel writes
 * adKind and then videoUrl, and readFromParcel reads them back in the same order, so the two
 * methods must change together. loadFromValueObject sets only videoUrl, from the "vdo_url" entry,
 * which gives null when the entry is absent.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;
import android.os.Parcelable;

import com.tnkfactory.framework.vo.ValueObject;

public class ImageAdItem implements Parcelable {
	protected int       adKind      = 0;
	protected String    videoUrl    = null;

	protected ImageAdItem() {
	}

	public void readFromParcel( Parcel p) {
		this.adKind = p.readInt();
		this.videoUrl = p.readString();
	}

	/**
	 * A null or empty object leaves the fields as they are.
	 */
	void loadFromValueObject(ValueObject item) {
		// When this guard returns, videoUrl keeps whatever value it already had, null on a new
		// item.
		if (item == null || item.size() == 0)
			return;

		videoUrl = item.getString("vdo_url", null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(adKind);
		dest.writeString(videoUrl);
	}

	@Override
	public String toString() {
		return "adKind=" + adKind;
	}
}
