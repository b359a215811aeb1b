// Stands in for PlayerBase's BaseCover: a receiver with a view laid over the video, getting player events and sending requests.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;

public abstract class BaseCover {
    private final Context context;
    private final View view;
    private ReceiverGroup group;

    public BaseCover(Context context) {
        this.context = context;
        view = onCreateCoverView(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onCoverAttachedToWindow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onCoverDetachedToWindow();
            }
        });
    }

    protected abstract View onCreateCoverView(Context context);

    void bind(ReceiverGroup group) {
        this.group = group;
    }

    /** Called once the cover is in a group. */
    public void onReceiverBind() {
    }

    /** Called when the cover leaves its group. */
    public void onReceiverUnBind() {
    }

    /** A player event (the video view's event codes, e.g. -99016 playback complete). */
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /** An event another receiver of the group sent. */
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    public void onProducerEvent(int eventCode, Bundle bundle) {
    }

    public void onProducerData(String key, Object data) {
    }

    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    protected void onCoverAttachedToWindow() {
    }

    protected void onCoverDetachedToWindow() {
    }

    /** Sends an event to the other receivers and to the video view's event handler. */
    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (group != null) group.dispatchReceiverEvent(this, eventCode, bundle);
    }

    protected final void requestPause(Bundle bundle) {
        request(OnVideoViewEventHandler.REQUEST_PAUSE, bundle);
    }

    protected final void requestResume(Bundle bundle) {
        request(OnVideoViewEventHandler.REQUEST_RESUME, bundle);
    }

    protected final void requestReplay(Bundle bundle) {
        request(OnVideoViewEventHandler.REQUEST_REPLAY, bundle);
    }

    /** Seeks to the "int_data" milliseconds of the bundle. */
    protected final void requestSeek(Bundle bundle) {
        request(OnVideoViewEventHandler.REQUEST_SEEK, bundle);
    }

    private void request(int eventCode, Bundle bundle) {
        if (group != null) group.sendToHost(eventCode, bundle);
    }

    public final void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public final View getView() {
        return view;
    }

    protected final Context getContext() {
        return context;
    }

    /** The values shared in the cover's group; a cover outside a group gets a private one. */
    protected final GroupValue getGroupValue() {
        return group != null ? group.getGroupValue() : new GroupValue();
    }
}
