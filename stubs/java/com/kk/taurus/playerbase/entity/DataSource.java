// Stands in for PlayerBase's DataSource: what to play, a URL/path or a Uri.
package com.kk.taurus.playerbase.entity;

import android.net.Uri;

public class DataSource {
    private String data;
    private Uri uri;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
