/*
 * Enumerates three phases, declared in the order Initial, Main, Final.
 */
package unnamed;

public enum LifecyclePhase {
   Initial,
   Main,
   Final;

}
