/*
 * Describes one section of a staged exam: its title, description, score, count and isDo flag. It
 * can travel between Android components in a Parcel, and writeToParcel and the Parcel constructor
 * handle the five fields in the same order, two strings and then three ints.
 */
package cn.com.garlevel.student.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhasedExaminationPart implements Parcelable {
    public String title;
    public String des;
    public int score;
    public int num;
    public int isDo;

    @Override
    public String toString() {
        return "PhasedExaminationPart{" +
                "title='" + title + '\'' +
                ", des='" + des + '\'' +
                ", score=" + score +
                ", num=" + num +
                ", isDo='" + isDo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel format. The Parcel constructor reads title, des, score, num and
        // isDo in this same sequence, so a new field must be added at the matching position in
        // both places.
        parcel.writeString(this.title);
        parcel.writeString(this.des);
        parcel.writeInt(this.score);
        parcel.writeInt(this.num);
        parcel.writeInt(this.isDo);

    }

    public PhasedExaminationPart() {
    }

    protected PhasedExaminationPart(Parcel in) {
        this.title = in.readString();
        this.des = in.readString();
        this.score = in.readInt();
        this.num = in.readInt();
        this.isDo = in.readInt();

    }

    public static final Parcelable.Creator<PhasedExaminationPart> CREATOR = new Parcelable.Creator<PhasedExaminationPart>() {
        @Override
        public PhasedExaminationPart createFromParcel(Parcel source) {
            return new PhasedExaminationPart(source);
        }

        @Override
        public PhasedExaminationPart[] newArray(int size) {
            return new PhasedExaminationPart[size];
        }
    };
}
