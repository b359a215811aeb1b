/*
 * Formats the device's default time-zone offset as a short "GMT" label and compares labels.
 */
package cn.com.garlevel.common.utils.timezone;

import cn.com.garlevel.common.utils.log.YXLog;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TimeZoneUtil {

    private static final String TAG = "TimeZoneUtil";

    public static String getCurrentTimeZone() {
        // Joda's "Z" gives an offset such as "+0800". After "GMT" is removed, the sign, hours and
        // last two minute digits are split, and one leading zero is dropped from the hours. So
        // "+0800" becomes "GMT+8:00", "+1030" becomes "GMT+10:30" and "+0000" becomes "GMT+0:00".
        String timeZone = new DateTime(DateTimeZone.forTimeZone(TimeZone.getDefault())).toString("'GMT'Z").replaceFirst("GMT", "");
        String GMT = "GMT";
        String flag = timeZone.substring(0, 1);
        String gmtTime = timeZone.substring(1);
        String minute = gmtTime.substring(gmtTime.length()-2);
        String hour = gmtTime.substring(0, gmtTime.length() - 2);
        return GMT + flag + (hour.startsWith("0") ? hour.substring(1, 2) : hour.replaceAll(":", "")) + ":" + minute;
    }

    public static boolean isEqualNow(String timeZone) {
        YXLog.i(TAG, "isEqualNow() timeZone:" + timeZone);
        String nowTimeZone = getCurrentTimeZone();
        YXLog.i(TAG, "isEqualNow() getCurrentTimeZone:" + nowTimeZone);
        // The comparison is exact, so "GMT+08:00" does not match "GMT+8:00".
        return nowTimeZone.equals(timeZone);
    }
}
