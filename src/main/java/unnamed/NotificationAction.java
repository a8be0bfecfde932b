/*
 * Lists the two actions a notification can carry: disconnect and cancel.
 */
package unnamed;

public enum NotificationAction {
    DISCONNECT,
    CANCEL;

}
