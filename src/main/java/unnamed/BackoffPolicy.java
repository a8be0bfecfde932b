/*
 * Reports whether to back off, and the delay in milliseconds for each attempt.
 */
package unnamed;

public interface BackoffPolicy
{
	boolean getShouldBackoff();

	long backoffDurationMillisAt(final int attempt);
}
