/*
 * Lists the integer codes for home list row types. Retention is SOURCE only, so the annotation
 * exists only at compile time and the values are plain ints at run time.
 */
package cn.com.garlevel.student.http.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StudentHomeListType {
    int TYPE_AUTO_SWITCH = 100;
    int TYPE_TEXT = 200;
    int TYPE_WEIKE_AREA = 400;
    int TYPE_PRACTICE_ZONE = 600;
    int TYPE_YIXI_ZONE = 500;
    int TYPE_MILESTONE_ZONE = 800;
    int TYPE_SHORTCUT_ENTER = 700;
    int TYPE_NONE_LINE = 1000;
    int TYPE_WEIKE_AREA_SEE_MORE = 1100;
}
