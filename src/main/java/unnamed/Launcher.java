package unnamed;

/** An activity-result launcher (rememberLauncher's result): starts its contract's request for the input. */
public abstract class Launcher {
    public abstract void launch(Object input);
}
