/*
 * Declares an empty public class with no members in the experience-class bean package.
 */
package cn.com.garlevel.experienceclass.bean;

public class ExperienceClassCourseInfo_$$ExternalSynthetic0 {}
