/*
 * Declares no fields, so an instance carries no data.
 */
package cn.com.garlevel.app.http.param;

public class NationalityParamBean {
}
