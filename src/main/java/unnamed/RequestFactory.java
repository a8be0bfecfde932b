/*
 * Builds request wrappers and query parameters for an HTTP API. A GET request carries a list body,
 * or an empty body when the list is empty. A POST request carries a single sorted filter parameter
 * rendered into a string body with "{}" as its other argument. The remaining helpers check paging
 * limits and ID strings.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public abstract class RequestFactory {
    public static final RequestBuilderType lockedParam = new RequestBuilderType("locked", "true");
    public static final RequestBuilderType relationsParam = new RequestBuilderType("relations", "country,city");
    public static final RequestBuilderType sortParam = new RequestBuilderType("sort", "CURRENT_LOAD");

    public static RequestWrapper buildGetRequest(final String s, final List list) {
        Body body;
        // An empty parameter list uses the shared EmptyBody instead of an empty ListBody.
        if (list.isEmpty()) {
            body = EmptyBody.INSTANCE;
        }
        else {
            body = new ListBody(list);
        }
        return new RequestWrapper(new HttpRequest(ConfigHolder.GET, s, body, 24), 0L, 6);
    }

    public static RequestWrapper buildPostRequest(final String s, final Collection collection) {
        // An empty collection sends no filter. Otherwise exactly one filter parameter holds every
        // element.
        final List list = collection.isEmpty() ? EmptyList.instance : java.util.Collections.singletonList(filterParam(collection));
        return new RequestWrapper(new HttpRequest(ConfigHolder.POST, s, new StringBody(list, "{}"), 24), RequestWrapper.DEFAULT_TIMEOUT_MILLIS, 4);
    }

    // Sorted, comma-separated filter value.
    public static RequestBuilderType filterParam(final Collection collection) {
        // The TreeSet sorts the elements by natural order and drops duplicates, so the elements
        // must be mutually Comparable. For example, b, a, b becomes two entries, a then b, which
        // are mapped and joined with commas.
        final TreeSet treeSet = new TreeSet();
        kotlin.collections.CollectionsKt.toCollection((Iterable)collection, (Collection)treeSet);

        var string = CollectionUtils.joinToString((Iterable)(treeSet), ",", null, null, new ToStringMapper((byte) 2), 30);

        return new RequestBuilderType("filter",string);
    }

    public static List pageParams(final int n, final int n2) {
        // The limit must be 1 to 100 inclusive, so 0 and 101 are both rejected. If the error call
        // returns, the method returns null.
        if (1 > n || n >= 101) {
            ErrorLog.invalidArgument("limit must be 1 to 100");
            return null;
        }
        if (n2 < 0) {
            ErrorLog.invalidArgument("offset must not be negative");
            return null;
        }
        return CollectionUtils.listOf(new RequestBuilderType[] { new RequestBuilderType("limit", String.valueOf(n)), new RequestBuilderType("offset", String.valueOf(n2)) });
    }

    public static void requireValidId(final String s, final String str) {
        // Rejects an empty value, "." or "..", and any value containing '/'. For example, "a/b"
        // fails while "..." passes. The second argument names the value in the error message.
        if (s.length() <= 0 || s.equals(".") || s.equals("..") || StringSplitter.contains(s, '/')) {
            ErrorLog.invalidValue(str.concat(" is not an ID: it is empty, '.' or '..', or holds '/'"));
        }
    }
}
