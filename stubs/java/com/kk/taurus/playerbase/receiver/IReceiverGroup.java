// Stands in for PlayerBase's IReceiverGroup: the receivers of a video view and the values they share.
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {

    void addReceiver(String key, BaseCover receiver);

    void removeReceiver(String key);

    GroupValue getGroupValue();

    interface OnGroupValueUpdateListener {
        /** The keys this listener is told about. */
        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }
}
