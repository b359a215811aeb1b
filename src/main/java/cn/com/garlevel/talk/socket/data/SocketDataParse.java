/*
 * Parses server text into a Gson JsonObject, returning null after printing the stack trace when
 * Gson reports a syntax error.
 */
package cn.com.garlevel.talk.socket.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class SocketDataParse {

    public static JsonObject parseData(String data){
        JsonObject jsonObject = null;
        try {
            jsonObject = new Gson().fromJson(data, JsonObject.class);
        } catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
