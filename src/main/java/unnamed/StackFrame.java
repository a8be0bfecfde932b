/*
 * Links a stack trace element to its caller's frame, forming a walkable chain.
 */
package unnamed;

public interface StackFrame {
  StackTraceElement getStackTraceElement();

  StackFrame getCallerFrame();
}
