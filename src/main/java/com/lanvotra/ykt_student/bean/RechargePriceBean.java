package com.lanvotra.ykt_student.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one recharge option: a menu id, a display name, a price and a code URL. It is
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the four strings in the same fixed order.
 */
public class RechargePriceBean implements Parcelable {

    private String orderMenuId;
    private String orderMenuName;
    /**
     * Kept as a String, so any numeric use needs parsing.
     */
    private String realPrice;
    private String rechargeCodeUrl;

    public String getOrderMenuId() {
        return orderMenuId;
    }

    public void setOrderMenuId(String orderMenuId) {
        this.orderMenuId = orderMenuId;
    }

    public String getOrderMenuName() {
        return orderMenuName;
    }

    public void setOrderMenuName(String orderMenuName) {
        this.orderMenuName = orderMenuName;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getRechargeCodeUrl() {
        return rechargeCodeUrl;
    }

    public void setRechargeCodeUrl(String rechargeCodeUrl) {
        this.rechargeCodeUrl = rechargeCodeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderMenuId);
        dest.writeString(this.orderMenuName);
        dest.writeString(this.realPrice);
        dest.writeString(this.rechargeCodeUrl);
    }

    public RechargePriceBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A new field must be added
     * at the same place in both methods.
     */
    protected RechargePriceBean(Parcel in) {
        this.orderMenuId = in.readString();
        this.orderMenuName = in.readString();
        this.realPrice = in.readString();
        this.rechargeCodeUrl = in.readString();
    }

    /**
     * Android finds this CREATOR field by reflection to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RechargePriceBean> CREATOR = new Parcelable.Creator<RechargePriceBean>() {
        @Override
        public RechargePriceBean createFromParcel(Parcel source) {
            return new RechargePriceBean(source);
        }

        @Override
        public RechargePriceBean[] newArray(int size) {
            return new RechargePriceBean[size];
        }
    };
}
