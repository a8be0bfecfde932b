/*
 * Keeps two string-keyed multi-maps. initialMap, copied from the constructor's map, holds ready
 * lists of values, while cache holds lists of providers added through registerKey. toMap flattens
 * both into one HashMap: initial lists are copied as they are, then every cached provider is
 * invoked and each result is checked with the validator. Cached keys overwrite initial keys of the
 * same name because they are put second. takeFirst hands out values from initialMap one at a time
 * and never reads cache. Neither map is guarded by any locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderMultiMap implements ProviderRegistry {

    public OpenHashMap cache;
    public final OpenHashMap initialMap;
    public final Function1 validator;

    /**
     * A null or empty map leaves initialMap null, which toMap and takeFirst treat as having no
     * initial entries. Otherwise every entry is copied into a new OpenHashMap sized to the map.
     */
    public ProviderMultiMap(Map map, Function1 resultCallback) {
        OpenHashMap restoredMap;
        this.validator = resultCallback;
        if (map == null || map.isEmpty()) {
            restoredMap = null;
        } else {
            OpenHashMap entries = new OpenHashMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                entries.put(entry.getKey(), entry.getValue());
            }
            restoredMap = entries;
        }
        this.initialMap = restoredMap;
    }

    @Override
    public final ModuleData registerKey(String key, Function0 provider) {
        // The loop only searches for one non-whitespace character, and the first one found
        // registers the key. An empty key, or one made only of whitespace, falls through to the
        // error. The cache map is created lazily on the first valid registration.
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.isWhitespace(key.charAt(i))) {
                OpenHashMap cache2 = this.cache;
                if (cache2 == null) {
                    long[] emptyGroup = HashMapConstants.EMPTY_GROUP;
                    cache2 = new OpenHashMap();
                    this.cache = cache2;
                }
                Object providers = cache2.get(key);
                // Registering the same key again appends to its existing list instead of replacing
                // it, so every provider is kept in registration order.
                if (providers == null) {
                    providers = new ArrayList();
                    cache2.put(key, providers);
                }
                ((List) providers).add(provider);
                return new ModuleData((byte) 12, cache2, provider, key);
            }
        }
        ErrorLog.raise("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean validate(Object obj) {
        // The validator's result is unboxed, so the validator must return a non-null Boolean.
        return (Boolean) this.validator.invoke(obj);
    }

    @Override
    public final Map toMap() {
        int initialCount;
        int cachedCount;
        OpenHashMap restored = this.initialMap;
        if (restored == null && this.cache == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (restored != null) {
            initialCount = restored.size;
        } else {
            initialCount = 0;
        }
        OpenHashMap cached = this.cache;
        if (cached != null) {
            cachedCount = cached.size;
        } else {
            cachedCount = 0;
        }
        // The map is sized for the sum of both maps. A key present in both is counted twice, so
        // this is an upper bound.
        HashMap hashMap = new HashMap(initialCount + cachedCount);
        if (restored != null) {
            Object[] keys = restored.keys;
            Object[] values = restored.values;
            long[] metadata = restored.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int i = 0;
                while (true) {
                    long group = metadata[i];
                    // Only scan groups that may hold occupied slots
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Only the last group is limited to 7 slots. For i below lastGroup, ~(i -
                        // lastGroup) is non-negative and shifts to 0, giving 8. At i == lastGroup
                        // it is -1 and shifts to 1, giving 7. With metadata of length 3, lastGroup
                        // is 1, so group 0 scans 8 slots and group 1 scans 7.
                        int slots = 8 - ((~(i - lastGroup)) >>> 31);
                        for (int i3 = 0; i3 < slots; i3++) {
                            // Occupied slot
                            if ((group & 255) < 128) {
                                // Slot j of group i maps to entry i * 8 + j of keys and values.
                                // The shift after each slot moves the next slot's tag into the low
                                // byte.
                                int index = (i << 3) + i3;
                                hashMap.put((String) keys[index], (List) values[index]);
                            }
                            group >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == lastGroup) {
                        break;
                    }
                    i++;
                }
            }
        }
        OpenHashMap cachedEntries = this.cache;
        if (cachedEntries != null) {
            Object[] keys2 = cachedEntries.keys;
            Object[] values2 = cachedEntries.values;
            long[] metadata2 = cachedEntries.metadata;
            int lastGroup2 = metadata2.length - 2;
            if (lastGroup2 >= 0) {
                int i5 = 0;
                while (true) {
                    long group2 = metadata2[i5];
                    if ((((~group2) << 7) & group2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slots2 = 8 - ((~(i5 - lastGroup2)) >>> 31);
                        for (int i7 = 0; i7 < slots2; i7++) {
                            if ((group2 & 255) < 128) {
                                int index2 = (i5 << 3) + i7;
                                Object keyObject = keys2[index2];
                                List list = (List) values2[index2];
                                String s = (String) keyObject;
                                // A single provider that returns null adds nothing for its key, so
                                // an initial entry with the same name survives. A non-null result
                                // that fails validate aborts the whole toMap with null.
                                if (list.size() == 1) {
                                    Object invoke = ((Function0) list.get(0)).invoke();
                                    if (invoke != null) {
                                        if (!validate(invoke)) {
                                            ErrorLog.raiseInvalid(IpNetworkParser.cannotSaveMessage(invoke));
                                            return null;
                                        }
                                        hashMap.put(s, kotlin.collections.CollectionsKt.arrayListOf(invoke));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    // With several providers, null results are kept in the list
                                    // and skip validation. Any non-null result that fails validate
                                    // aborts toMap with null.
                                    for (int i9 = 0; i9 < size; i9++) {
                                        Object invoke2 = ((Function0) list.get(i9)).invoke();
                                        if (invoke2 != null && !validate(invoke2)) {
                                            ErrorLog.raiseInvalid(IpNetworkParser.cannotSaveMessage(invoke2));
                                            return null;
                                        }
                                        arrayList.add(invoke2);
                                    }
                                    hashMap.put(s, arrayList);
                                }
                            }
                            group2 >>= 8;
                        }
                        if (slots2 != 8) {
                            break;
                        }
                    }
                    if (i5 == lastGroup2) {
                        break;
                    }
                    i5++;
                }
            }
        }
        return hashMap;
    }

    @Override
    public final Object takeFirst(String key) {
        List list;
        // Only initialMap is consulted, so keys registered through registerKey are never returned
        // here.
        OpenHashMap restored = this.initialMap;
        if (restored != null) {
            list = (List) restored.remove(key);
        } else {
            list = null;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        // A one-element list is returned as is, and its key stays removed.
        if (list.size() <= 1 || restored == null) {
            return list.get(0);
        }
        // Put the remaining values back under the same key
        List subList = list.subList(1, list.size());
        // The key was just removed, so findInsertIndex is asked for its slot again, and a negative
        // result is turned into an index with ~. Example: the list [a, b, c] returns a and leaves
        // the key mapped to a view of [b, c].
        int index = restored.findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object[] values = restored.values;
        Object previous = values[index];
        restored.keys[index] = key;
        values[index] = subList;
        return list.get(0);
    }
}
