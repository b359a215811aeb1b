// Stand-in for the app's backend server: one user account as the stand-in stores it.
package backend;

import com.google.gson.JsonObject;

final class Account {
    final int id;
    final int type;
    String passwordHash;
    /** The fields the app reads as its LoginAccount. */
    final JsonObject profile;
    /** The fields the app reads as its Teacher; null for a student. */
    JsonObject teacher;
    /** Issued by the first step of a password reset, used up by the second. */
    String resetToken;
    boolean evaluationFinished;

    Account(int id, int type, JsonObject profile) {
        this.id = id;
        this.type = type;
        this.profile = profile;
    }

    boolean isTeacher() {
        return type == State.TEACHER;
    }

    /** A teacher goes online only once one of its introductions (text, voice or video) is approved, state 2. */
    boolean approved() {
        for (String kind : new String[]{"textState", "voiceState", "videoState"}) {
            if (teacher != null && teacher.has(kind) && teacher.get(kind).getAsInt() == 2) {
                return true;
            }
        }
        return false;
    }

    String get(String key) {
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : "";
    }

    String nickname() {
        return get("nickname");
    }
}
