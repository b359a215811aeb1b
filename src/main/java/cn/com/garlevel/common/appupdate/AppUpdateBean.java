/*
 * Update record; UpdateDialog shows version and log and uses download for the cache lookup and the
 * download.
 */
package cn.com.garlevel.common.appupdate;

public final class AppUpdateBean {
    public int    id;
    public String date;
    public String download;
    public String version;
    public String log;
}
