// Stand-in for the navigation library's NavDestination: the navigator that shows it, its route (pattern), its id (also read as key.classId) and its arguments.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClassEntry {
    public static final int DEFAULT_ID = 0;

    public final String navigatorName;
    /** The route pattern ("name", or "name/{arg}&{other}"). */
    public String route;
    /** The destination's id (the route's hash), also read as key.classId. */
    public int id = DEFAULT_ID;
    public Ids key = new Ids(DEFAULT_ID);
    public final Map<String, Object> arguments = new LinkedHashMap<>();
    private Pattern matcher;

    public ClassEntry(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public final void setRoute(String route) {
        this.route = route;
        this.id = route == null ? DEFAULT_ID : route.hashCode();
        this.key = new Ids(this.id);
        this.matcher = null;
    }

    /** The arguments a route string gives this destination's pattern ({name} parts), or null when it does not match. */
    public final Bundle matchRoute(String route) {
        if (this.route == null) {
            return null;
        }
        if (this.matcher == null) {
            StringBuilder regex = new StringBuilder();
            Matcher names = Pattern.compile("\\{([^}]+)\\}").matcher(this.route);
            int at = 0;
            while (names.find()) {
                regex.append(Pattern.quote(this.route.substring(at, names.start()))).append("([^/&?]*)");
                at = names.end();
            }
            regex.append(Pattern.quote(this.route.substring(at)));
            this.matcher = Pattern.compile(regex.toString());
        }
        Matcher match = this.matcher.matcher(route);
        if (!match.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        Matcher names = Pattern.compile("\\{([^}]+)\\}").matcher(this.route);
        for (int group = 1; names.find(); group++) {
            args.putString(names.group(1), android.net.Uri.decode(match.group(group)));
        }
        return args;
    }

    /** A route's name in a graph: the serial name of the route's class (the route may be a route object, its class or its KClass). */
    public static String routeName(Object route) {
        Class<?> type = route instanceof kotlin.reflect.KClass ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) route)
                : route instanceof Class ? (Class<?>) route : route.getClass();
        return kotlinx.serialization.SerializersKt.serializer(type).getDescriptor().getSerialName();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.route + ")";
    }

    /** A destination's id under the name the restore filter reads it by. */
    public static final class Ids {
        public final int classId;

        public Ids(int classId) {
            this.classId = classId;
        }
    }

    /** NavDestination.addInDefaultArgs: the arguments an entry for this destination gets (a copy; null when there are none). */
    public final Bundle adaptArguments(Bundle args) {
        if (args == null && this.arguments.isEmpty()) {
            return null;
        }
        return args == null ? new Bundle() : new Bundle(args);
    }
}
