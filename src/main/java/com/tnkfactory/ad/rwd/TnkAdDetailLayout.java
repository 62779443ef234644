/*
 * Holds the resource ids for an ad detail screen. These cover its layout and views, the layout and
 * views for each participation step in actionItem, two confirm texts, and a price layout with its
 * views. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * twelve ints, the four actionItem ints, the two strings, then three ints. Adding or moving a
 * field means changing both methods the same way.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;

/**
 * 광고 상세 화면 Layout 리소스
 */
public class TnkAdDetailLayout {

    public int layout;
    public int idHeaderTitle;
    public int idCancel;
    public int idContent;
    public int idTitle;
    public int idSubtitle;
    public int idConfirm;
    public int idJoinDesc;
    public int idAppDescSeparator;
    public int idAppDesc;
    public int idDescButton;
    public int idActionList;

    /**
     * Created with the object so the Parcel constructor can fill its fields directly. Its four
     * ints travel inline in the parent's data, not as a separate parcelled object.
     */
    public ActionItem actionItem = new ActionItem();

    /**
     * Either text may be null, because writeString and readString carry null through.
     */
    public String confirmText;
    public String confirmTextCPS;

    public int priceLayout;
    public int idOrgPrice;
    public int idPrdPrice;

    /**
     * 참여 단계 항목
     */
    public static class ActionItem {
        public int layout;
        public int idAction;
        public int idTagPoint;
        public int idTagUnit;
    }

    public TnkAdDetailLayout() {
    }

    /**
     * The parcel's position must be at the start of a block written by writeToParcel. Reading from
     * anywhere else shifts every field.
     */
    public TnkAdDetailLayout(Parcel in) {
        layout = in.readInt();
        idHeaderTitle = in.readInt();
        idCancel = in.readInt();
        idContent = in.readInt();
        idTitle = in.readInt();
        idSubtitle = in.readInt();
        idConfirm = in.readInt();
        idJoinDesc = in.readInt();
        idAppDescSeparator = in.readInt();
        idAppDesc = in.readInt();
        idDescButton = in.readInt();
        idActionList = in.readInt();
        // The nested ints sit between idActionList and confirmText in the layout, matching the
        // writes below.
        actionItem.layout = in.readInt();
        actionItem.idAction = in.readInt();
        actionItem.idTagPoint = in.readInt();
        actionItem.idTagUnit = in.readInt();
        confirmText = in.readString();
        confirmTextCPS = in.readString();
        priceLayout = in.readInt();
        idOrgPrice = in.readInt();
        idPrdPrice = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layout);
        dest.writeInt(idHeaderTitle);
        dest.writeInt(idCancel);
        dest.writeInt(idContent);
        dest.writeInt(idTitle);
        dest.writeInt(idSubtitle);
        dest.writeInt(idConfirm);
        dest.writeInt(idJoinDesc);
        dest.writeInt(idAppDescSeparator);
        dest.writeInt(idAppDesc);
        dest.writeInt(idDescButton);
        dest.writeInt(idActionList);
        dest.writeInt(actionItem.layout);
        dest.writeInt(actionItem.idAction);
        dest.writeInt(actionItem.idTagPoint);
        dest.writeInt(actionItem.idTagUnit);
        dest.writeString(confirmText);
        dest.writeString(confirmTextCPS);
        dest.writeInt(priceLayout);
        dest.writeInt(idOrgPrice);
        dest.writeInt(idPrdPrice);
    }
}
