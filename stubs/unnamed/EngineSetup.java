// Stand-in for a library's engine setup (merged name): the parsed path commands built into the engine's path (PathNode list toPath).
package unnamed;

import java.util.List;

public final class EngineSetup {
    private EngineSetup() {
    }

    public static void applyTo(List items, SharedEngine engine) {
        AppUtils.toPath(items, engine instanceof PathWrapper ? (PathWrapper) engine : new PathWrapper(engine.path));
    }
}
