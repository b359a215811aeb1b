/*
 * Test submission result with video, image, title and URL; toJson and fromJson convert it to and
 * from a JSON string with Gson.
 */
package org.galrodex.app.lib.bean.resp;

import com.google.gson.Gson;

public class MstTestSubmitBean {

    public String video;
    public String image;
    public String title;
    public String url;

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static MstTestSubmitBean fromJson(String json) {
        MstTestSubmitBean item = new Gson().fromJson(json, MstTestSubmitBean.class);
        return item;
    }
}
