/*
 * Subclasses supply members by overriding getMembers. getFunctionNames and getPropertyNames then
 * collect the names of its NamedMember results, using the function and variable filters.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A base member scope with no members: the lookups return an empty collection or null, and the
 * function and property names are collected from {@link #getMembers}.
 */
public abstract class MemberScopeImpl implements ScopeMembers {
    @Override
    public Set getFunctionNames() {
        // Only NamedMember results contribute. The LinkedHashSet keeps first-seen order and drops
        // repeats, so two overloads with the same name give one entry.
        Iterable iterable = (Iterable) getMembers(KindFilter.functions, RenderOptions.allNames);
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof NamedMember) {
                JavaClassMapping name = ((NamedMember) next).getName();
                name.getClass();
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Collection getMembers(KindFilter descriptorKindFilter, Function1 function1) {
        // The filter must be non-null even though this base version ignores it.
        descriptorKindFilter.getClass();
        return EmptyCollection.INSTANCE;
    }

    @Override
    public Set getNonDeclaredNames() {
        return null;
    }

    @Override
    public Collection getFunctions(JavaClassMapping s, int i) {
        s.getClass();
        // A nonzero second argument always gives the empty collection.
        if (i != 0) {
            return EmptyCollection.INSTANCE;
        }
        throw null;
    }

    @Override
    public ClassifierEntry getClassifier(JavaClassMapping s, int i) {
        s.getClass();
        // A nonzero second argument gives null.
        if (i == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public Set getPropertyNames() {
        // The same pass as getFunctionNames, but with the variables filter.
        Iterable iterable = (Iterable) getMembers(KindFilter.variables, RenderOptions.allNames);
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof NamedMember) {
                JavaClassMapping name = ((NamedMember) next).getName();
                name.getClass();
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Collection getProperties(JavaClassMapping s, int i) {
        s.getClass();
        if (i != 0) {
            return EmptyCollection.INSTANCE;
        }
        throw null;
    }
}
