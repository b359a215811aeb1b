package org.galrodex.app.lib.bean;

/**
 * Progress of joining the recordings of a dubbing into one audio and uploading it: the step shown,
 * its percentage, and once done the URL of the uploaded audio.
 */
public class RolePlayAudioConversionBean {
    public String text;
    public int progress;
    public boolean isDone;
    public String originAudioUrl;
}
