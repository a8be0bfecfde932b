// Stand-in: Compose animation's AnimatedContentScope as a snackbar's animated content types it (the AnimatedContent stand-in passes one).
package unnamed;

public interface SnackBarScope {
}
