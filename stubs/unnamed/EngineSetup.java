// Stand-in for a library's engine setup (merged name): hands the parsed items to the engine.
package unnamed;

import java.util.List;

public final class EngineSetup {
    private EngineSetup() {
    }

    public static void applyTo(List items, SharedEngine engine) {
        engine.items = items;
    }
}
