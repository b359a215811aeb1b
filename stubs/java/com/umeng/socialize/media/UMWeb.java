// Stand-in for Umeng Share's UMWeb: a shared web page.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url, String title, String description, UMImage thumb) {
    }
}
