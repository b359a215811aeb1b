/*
 * Carries one scored repeat attempt between fragments, both as an RxBus2 event and as a Parcelable
 * fragment argument. The evaluator Result is parcelled as a Gson JSON string, so it needs no
 * Parcelable support of its own. The read order in the Parcel constructor must match writeToParcel
 * field for field, or values land in the wrong fields.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garlevel.xfyy.result.Result;

import com.google.gson.Gson;

public final class RepeatActionResultEvent
        implements Parcelable {
    private final int score;
    private final String text;
    private final Result result;
    private final boolean isSkipable;

    public RepeatActionResultEvent(int score, String text, Result result, boolean isSkipable) {
        this.score = score;
        this.text = text;
        this.result = result;
        this.isSkipable = isSkipable;
    }

    protected RepeatActionResultEvent(Parcel in) {
        score = in.readInt();
        text = in.readString();
        // Rebuilt from the JSON string that writeToParcel wrote in the same position.
        result = new Gson().fromJson(in.readString(),
                Result.class);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        isSkipable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(score);
        parcel.writeString(text);
        // Result is turned into JSON here so that a plain string can go into the Parcel.
        parcel.writeString(new Gson().toJson(result));
        parcel.writeByte((byte) (isSkipable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Bundle.getParcelable in RecordResultFragment rebuild the event from its arguments.
     */
    public static final Creator<RepeatActionResultEvent> CREATOR = new Creator<RepeatActionResultEvent>() {
        @Override
        public RepeatActionResultEvent createFromParcel(Parcel in) {
            return new RepeatActionResultEvent(in);
        }

        @Override
        public RepeatActionResultEvent[] newArray(int size) {
            return new RepeatActionResultEvent[size];
        }
    };

    public int getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public Result getResult() {
        return result;
    }


    public boolean isSkipable() {
        return isSkipable;
    }
}
