/*
 * Holds the resource ids and formats for one ad list item, shared by the icon and feed styles.
 * There are nine ints for the layout and views, four campn ints, four tag ints and three tag
 * format strings. The Parcel constructor reads them in that order, the same order writeToParcel
 * writes them. The nested Campaign and Tag fields travel inline, so any field change must be made
 * in both methods at the same position.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;

/**
 * 광고 항목 Layout 리소스: 아이콘형과 피드형이 같이 쓴다.
 */
public class TnkAdItemLayout {

    public int layout;
    public int imgType;

    public int idIcon;
    public int idImage;
    public int idTitle;
    public int idSubtitle;
    public int idTag;
    public int idTagUnit;
    public int idCampnType;

    /**
     * Both nested objects exist from construction, so the Parcel constructor and writeToParcel can
     * reach their fields without null checks.
     */
    public Campaign campn = new Campaign();
    public Tag tag = new Tag();

    /**
     * 캠페인 종류 라벨
     */
    public static class Campaign {
        public int bgCampnCPI;
        public int bgCampnCPS;
        public int tcCampnCPI;
        public int tcCampnCPS;
    }

    /**
     * 포인트 태그
     */
    public static class Tag {
        public int bgTagNoraml;
        public int bgTagCheck;
        public int tcTagNormal;
        public int tcTagCheck;
        /**
         * These three strings may be null and still round-trip. They are the only non-int values,
         * written after all seventeen ints.
         */
        public String tagNormalFormat;
        public String tagCheckFormat;
        public String pointUnitFormat;
    }

    public TnkAdItemLayout() {
    }

    /**
     * Reads one block written by writeToParcel, starting at the current position. A misplaced
     * position shifts every field, including the strings at the end.
     */
    public TnkAdItemLayout(Parcel in) {
        layout = in.readInt();
        imgType = in.readInt();
        idIcon = in.readInt();
        idImage = in.readInt();
        idTitle = in.readInt();
        idSubtitle = in.readInt();
        idTag = in.readInt();
        idTagUnit = in.readInt();
        idCampnType = in.readInt();
        campn.bgCampnCPI = in.readInt();
        campn.bgCampnCPS = in.readInt();
        campn.tcCampnCPI = in.readInt();
        campn.tcCampnCPS = in.readInt();
        // The tag ints follow the four campn ints, and the field names are used here exactly as
        // declared.
        tag.bgTagNoraml = in.readInt();
        tag.bgTagCheck = in.readInt();
        tag.tcTagNormal = in.readInt();
        tag.tcTagCheck = in.readInt();
        tag.tagNormalFormat = in.readString();
        tag.tagCheckFormat = in.readString();
        tag.pointUnitFormat = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layout);
        dest.writeInt(imgType);
        dest.writeInt(idIcon);
        dest.writeInt(idImage);
        dest.writeInt(idTitle);
        dest.writeInt(idSubtitle);
        dest.writeInt(idTag);
        dest.writeInt(idTagUnit);
        dest.writeInt(idCampnType);
        dest.writeInt(campn.bgCampnCPI);
        dest.writeInt(campn.bgCampnCPS);
        dest.writeInt(campn.tcCampnCPI);
        dest.writeInt(campn.tcCampnCPS);
        dest.writeInt(tag.bgTagNoraml);
        dest.writeInt(tag.bgTagCheck);
        dest.writeInt(tag.tcTagNormal);
        dest.writeInt(tag.tcTagCheck);
        dest.writeString(tag.tagNormalFormat);
        dest.writeString(tag.tagCheckFormat);
        dest.writeString(tag.pointUnitFormat);
    }
}
