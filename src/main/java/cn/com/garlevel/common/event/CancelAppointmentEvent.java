/*
 * Carries no data; posting an instance is the whole signal to subscribers.
 */
package cn.com.garlevel.common.event;

public class CancelAppointmentEvent {
}
