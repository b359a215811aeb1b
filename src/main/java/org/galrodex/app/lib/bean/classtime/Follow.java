/*
 * Data item that is flattened into an Android Parcel and rebuilt from one, so it can be passed
 * between components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package org.galrodex.app.lib.bean.classtime;

import android.os.Parcel;
import android.os.Parcelable;

public class Follow implements Parcelable {
    public long id;
    public long explainId;
    public long sysExplainFollowId;
    public int timePoint;
    public int duration;
    public int sn;
    public String content;
    public String translation;

    @Override
    public String toString() {
        return "Follow{" +
                "id=" + id +
                ", explainId=" + explainId +
                ", sysExplainFollowId=" + sysExplainFollowId +
                ", timePoint=" + timePoint +
                ", duration=" + duration +
                ", sn=" + sn +
                ", content='" + content + '\'' +
                ", translation='" + translation + '\'' +
                '}';
    }

    public Follow() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three longs, then three
     * ints, then two strings. Reordering either side shifts every later value into the wrong
     * field.
     */
    protected Follow(Parcel in) {
        id = in.readLong();
        explainId = in.readLong();
        sysExplainFollowId = in.readLong();
        timePoint = in.readInt();
        duration = in.readInt();
        sn = in.readInt();
        content = in.readString();
        translation = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling,
     * and it requires the field to be present for that.
     */
    public static final Parcelable.Creator<Follow> CREATOR = new Parcelable.Creator<Follow>() {
        @Override
        public Follow createFromParcel(Parcel in) {
            return new Follow(in);
        }

        @Override
        public Follow[] newArray(int size) {
            return new Follow[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(explainId);
        dest.writeLong(sysExplainFollowId);
        dest.writeInt(timePoint);
        dest.writeInt(duration);
        dest.writeInt(sn);
        dest.writeString(content);
        dest.writeString(translation);
    }
}
