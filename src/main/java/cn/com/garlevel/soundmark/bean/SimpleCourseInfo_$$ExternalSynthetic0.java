/*
 * Declares an empty public class with no members in the soundmark bean package.
 */
package cn.com.garlevel.soundmark.bean;

public class SimpleCourseInfo_$$ExternalSynthetic0 {}
