/*
 * Declares one callback receiving a NotificationEvent and a boolean flag.
 */
package o;

public abstract interface NotificationCallback
{
  public abstract void onActiveNotifications(NotificationEvent paramNotificationEvent, boolean paramBoolean);
}
