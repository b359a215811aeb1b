/*
 * Carries one daily sentence entry and lets Android pass it between components in a Parcel.
 * writeToParcel stores the six fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package cn.com.garlevel.student.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EveryDaySentence  implements Parcelable {
    public String author;
    public String introduceEn;
    public String introduceCn;
    public String imageUrl;
    public String logoImageUrl;
    public long showTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Five strings are written and then one long. The Parcel constructor must read them in
        // exactly this order and with matching types, or every later field is misread.
        parcel.writeString(this.author);
        parcel.writeString(this.introduceEn);
        parcel.writeString(this.introduceCn);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.logoImageUrl);
        parcel.writeLong(this.showTime);

    }

    public EveryDaySentence() {
    }

    protected EveryDaySentence(Parcel in) {
        this.author = in.readString();
        this.introduceEn = in.readString();
        this.introduceCn = in.readString();
        this.imageUrl = in.readString();
        this.logoImageUrl = in.readString();
        this.showTime = in.readLong();

    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<EveryDaySentence> CREATOR = new Parcelable.Creator<EveryDaySentence>() {
        @Override
        public EveryDaySentence createFromParcel(Parcel source) {
            return new EveryDaySentence(source);
        }

        @Override
        public EveryDaySentence[] newArray(int size) {
            return new EveryDaySentence[size];
        }
    };
}
