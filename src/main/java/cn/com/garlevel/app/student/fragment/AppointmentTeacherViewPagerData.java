/*
 * Pairs a title string with a Fragment in a plain holder with public fields.
 */
package cn.com.garlevel.app.student.fragment;

import androidx.fragment.app.Fragment;

public class AppointmentTeacherViewPagerData {
    public String title;
    public Fragment fragment;
}
