/*
 * Result of submitting entry info: the next route status and a test result URL.
 */
package org.galrodex.app.lib.bean.resp;

public final class MstEnterInfoSubmit {
    public MstRouteBean.MstRouteEnum routeStatus;
    public String v2TestResultUrl;
}
