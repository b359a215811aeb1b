/*
 * Carries another user's id, message count, name and avatar URL, and implements Parcelable so
 * instances can pass between Android components through a Parcel. toString serializes the object
 * to JSON with Gson.
 */
package com.im.http.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class UserListBean implements Parcelable {
    public int otherUserId;
    public int msgTotalNum;
    public String otherUsername;
    public String otherUserAvatarUrl;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two ints, then the two Strings; the Parcel constructor must read them back in
     * exactly this order, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.otherUserId);
        dest.writeInt(this.msgTotalNum);
        dest.writeString(this.otherUsername);
        dest.writeString(this.otherUserAvatarUrl);
    }

    public UserListBean() {
    }

    protected UserListBean(Parcel in) {
        this.otherUserId = in.readInt();
        this.msgTotalNum = in.readInt();
        this.otherUsername = in.readString();
        this.otherUserAvatarUrl = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR field; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<UserListBean> CREATOR = new Parcelable.Creator<UserListBean>() {
        @Override
        public UserListBean createFromParcel(Parcel source) {
            return new UserListBean(source);
        }

        @Override
        public UserListBean[] newArray(int size) {
            return new UserListBean[size];
        }
    };
}
