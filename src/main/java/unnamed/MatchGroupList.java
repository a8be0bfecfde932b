/*
 * List whose constructor chooses one of two backing modes. Mode 0 exposes a regex match's groups,
 * with group 0 being the whole match. Mode 1 reads a wrapped list through indexes translated by
 * CollectionUtils.reversedIndex and iterates it with ReverseListIterator. Each override switches
 * on mode, so BaseList's behaviour handles whatever a mode does not redefine.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends BaseList {
    public final Object source;
    public final byte mode;

    public MatchGroupList(MatchHolder matcher) {
        super(0);
        mode = 0;
        source = matcher;
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Only mode 1 replaces the iterators.
        switch (mode) {
            case 1 -> {
                return new ReverseListIterator(this, i);
            }
            default -> {
                return super.listIterator(i);
            }
        }
    }

    public MatchGroupList(List list) {
        super(0);
        mode = 1;
        // A null list fails here with NullPointerException.
        list.getClass();
        source = list;
    }

    @Override
    public final int getSize() {
        Object source = this.source;
        switch (mode) {
            case 0 -> {
                // groupCount excludes group 0, hence the +1; a pattern with two groups gives a
                // size of 3.
                return ((MatchHolder) source).matcher.groupCount() + 1;
            }
            default -> {
                return ((List) source).size();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 0 -> {
                // Mode 0 elements are always strings, so any other type is answered without a
                // search.
                return (obj instanceof String) && super.contains((String)obj);
            }
            default -> {
                return super.contains(obj);
            }
        }
    }

    @Override
    public final Object get(int index) {
        Object source = this.source;
        switch (mode) {
            case 0 -> {
                MatchHolder match = (MatchHolder) source;
                String strGroup = match.matcher.group(index);
                // A group that took no part in the match comes back as an empty string rather than
                // null. With (a)|(b) matched against b, get(1) is that empty string and get(2) is
                // b.
                return strGroup == null ? "" : strGroup;
            }
            default -> {
                return ((List) source).get(CollectionUtils.reversedIndex(index, this));
            }
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (mode) {
            case 0 -> {
                return (obj instanceof String) ? super.indexOf((String) obj) : -1;
            }
            default -> {
                return super.indexOf(obj);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 1 -> {
                return new ReverseListIterator(this, 0);
            }
            default -> {
                return super.iterator();
            }
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (mode) {
            case 0 -> {
                return (obj instanceof String) ? super.lastIndexOf((String) obj) : -1;
            }
            default -> {
                return super.lastIndexOf(obj);
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (mode) {
            case 1 -> {
                return new ReverseListIterator(this, 0);
            }
            default -> {
                return super.listIterator();
            }
        }
    }
}
