// Stand-in: kotlin-reflect's error MemberScope as an error class or type holds it.
package unnamed;

public interface SimpleErrorType extends MemberScope {
}
