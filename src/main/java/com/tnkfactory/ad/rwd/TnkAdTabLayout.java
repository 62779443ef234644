/*
 * Holds the tab area's layout id and the ids of its tab and tab list views. These three ints are
 * read by the Parcel constructor in the same order writeToParcel writes them.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;

/**
 * Tab 영역 Layout 리소스
 */
public class TnkAdTabLayout {

    public int layout;
    public int idTab;
    public int idTabList;

    public TnkAdTabLayout() {
    }

    public TnkAdTabLayout(Parcel in) {
        layout = in.readInt();
        idTab = in.readInt();
        idTabList = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layout);
        dest.writeInt(idTab);
        dest.writeInt(idTabList);
    }
}
