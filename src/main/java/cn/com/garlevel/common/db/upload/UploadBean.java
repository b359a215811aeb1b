/*
 * Plain holder for one upload record; UploadTable copies it to and from rows, and toString renders
 * every field as JSON through Gson.
 */
package cn.com.garlevel.common.db.upload;

import com.google.gson.Gson;

public class UploadBean {

    public String waitUploadPath;

    public String fileType;

    public String qiniuPath;

    public int uploadState;

    public String callId;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
