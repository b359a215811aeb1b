/*
 * Declares no fields or methods, so its type is its only information.
 */
package cn.com.garlevel.app.homework.event;

public class UpdateHomeworkEvent {
}
