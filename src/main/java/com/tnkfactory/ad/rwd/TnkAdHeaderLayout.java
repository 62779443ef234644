/*
 * Holds the resource ids for the ad wall header: the point amount and unit views, the CPS layout
 * with its sort control and category filter views, and a pair of filter check-state values. All
 * fourteen are ints. The Parcel constructor reads them in the same order writeToParcel writes
 * them, so both methods must change together.
 */
package com.tnkfactory.ad.rwd;

import android.os.Parcel;

/**
 * Header 영역 Layout 리소스: 포인트 표시와 CPS 정렬, 분류 필터
 */
public class TnkAdHeaderLayout {

    public int layout;
    public int idPointAmount;
    public int idPointUnit;

    /**
     * This group belongs to the CPS section and is parcelled right after the point views.
     */
    public int cpsLayout;
    public int idSort;
    public int idSortIcon;
    public int idAll;
    public int idFood;
    public int idMerchandise;
    public int idLife;
    public int idHealth;
    public int idBeauty;

    /**
     * This pair is written last and must stay last in both methods.
     */
    public int tcFilterCheck;
    public int tcFilterUncheck;

    public TnkAdHeaderLayout() {
    }

    /**
     * Reads back one block written by writeToParcel, starting at the parcel's current position.
     */
    public TnkAdHeaderLayout(Parcel in) {
        layout = in.readInt();
        idPointAmount = in.readInt();
        idPointUnit = in.readInt();
        cpsLayout = in.readInt();
        idSort = in.readInt();
        idSortIcon = in.readInt();
        idAll = in.readInt();
        idFood = in.readInt();
        idMerchandise = in.readInt();
        idLife = in.readInt();
        idHealth = in.readInt();
        idBeauty = in.readInt();
        tcFilterCheck = in.readInt();
        tcFilterUncheck = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layout);
        dest.writeInt(idPointAmount);
        dest.writeInt(idPointUnit);
        dest.writeInt(cpsLayout);
        dest.writeInt(idSort);
        dest.writeInt(idSortIcon);
        dest.writeInt(idAll);
        dest.writeInt(idFood);
        dest.writeInt(idMerchandise);
        dest.writeInt(idLife);
        dest.writeInt(idHealth);
        dest.writeInt(idBeauty);
        dest.writeInt(tcFilterCheck);
        dest.writeInt(tcFilterUncheck);
    }
}
