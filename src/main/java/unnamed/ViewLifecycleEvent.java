/*
 * Two constants: VIEW_APPEAR has ordinal 0, VIEW_DISAPPEAR ordinal 1.
 */
package unnamed;

public enum ViewLifecycleEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
