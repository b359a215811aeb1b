/*
 * Binder that gives a bound client the SocketService instance passed at construction.
 */
package cn.com.garlevel.talk.socket;

import android.os.Binder;

class SocketBinder extends Binder {

    private SocketService mSocketService;

    SocketBinder(SocketService socketService) {
        mSocketService = socketService;
    }

    public SocketService getSocketService(){
        return mSocketService;
    }
}
