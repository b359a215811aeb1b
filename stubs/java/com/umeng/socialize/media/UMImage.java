// Stand-in for Umeng Share's UMImage: a shared picture.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
