/*
 * Holds the splash-screen activity's type, account id, jump link and image address, and can be
 * passed between Android components in a Parcel.
 */
package cn.com.garlevel.student.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 职责说明: 启动页活动信息
 */

public class StudentSplashActivityBean implements Parcelable {
    public int    type;
    public String accountId;
    public String jumpLink;
    public String imageUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written and then three strings. The Parcel constructor reads them back in
        // this order, so both sides must change together.
        dest.writeInt(this.type);
        dest.writeString(this.accountId);
        dest.writeString(this.jumpLink);
        dest.writeString(this.imageUrl);
    }

    public StudentSplashActivityBean() {
    }

    protected StudentSplashActivityBean(Parcel in) {
        this.type = in.readInt();
        this.accountId = in.readString();
        this.jumpLink = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Creator here is Parcelable.Creator, reached through the Parcelable interface this class
     * implements, and Android finds it by the name CREATOR.
     */
    public static final Creator<StudentSplashActivityBean> CREATOR = new Creator<StudentSplashActivityBean>() {
        @Override
        public StudentSplashActivityBean createFromParcel(Parcel source) {
            return new StudentSplashActivityBean(source);
        }

        @Override
        public StudentSplashActivityBean[] newArray(int size) {
            return new StudentSplashActivityBean[size];
        }
    };
}
