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

    String get(String key) {
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : "";
    }

    String nickname() {
        return get("nickname");
    }
}
