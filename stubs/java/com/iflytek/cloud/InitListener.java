// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): engine init callback (callers pass null).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
