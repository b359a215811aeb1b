/*
 * Parcelable argument that carries either a training type or a lesson id; each public constructor
 * sets one and leaves the other null or 0, and isUnit tells them apart by whether the training
 * type is non-empty.
 */
package org.galrodex.app.lib.ui.course.preclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PreClassParam implements Parcelable {

    public String trainingType;
    public int lessonId;

    private PreClassParam(String trainingType, int lessonId) {
        this.trainingType = trainingType;
        this.lessonId = lessonId;
    }

    public PreClassParam(int lessonId) {
        this(null, lessonId);
    }

    public PreClassParam(String trainingType) {
        this(trainingType, 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so the two must change together.
     */
    protected PreClassParam(Parcel in) {
        trainingType = in.readString();
        lessonId = in.readInt();
    }

    public boolean isUnit(){
        return !TextUtils.isEmpty(this.trainingType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainingType);
        dest.writeInt(lessonId);
    }

    public static final Creator<PreClassParam> CREATOR = new Creator<PreClassParam>() {
        @Override
        public PreClassParam createFromParcel(Parcel in) {
            return new PreClassParam(in);
        }

        @Override
        public PreClassParam[] newArray(int size) {
            return new PreClassParam[size];
        }
    };
}
