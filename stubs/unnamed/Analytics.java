// Stand-in for the analytics SDK: keeps the names of the events logged in this process.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Analytics {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    public static void logEvent(Context context, String name, Bundle parameters) {
        events.add(name);
    }
}
