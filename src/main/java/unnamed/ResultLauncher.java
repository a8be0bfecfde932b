package unnamed;

/** A launcher remembered for an activity result contract (rememberLauncherForActivityResult's). */
public abstract class ResultLauncher extends Launcher {
}
