// Stand-in: kotlin-reflect's ErrorPropertyDescriptor: the property that error types answer for; it declares nothing of its own.
package unnamed;

public final class ErrorPropertyStub {
}
