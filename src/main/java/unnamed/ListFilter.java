/*
 * Answers name queries over a list of entries whose Z value is compared with a pe2 name through
 * gz2.w. Each method first calls getClass on the name, which throws on null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ListFilter implements gm4 {
    public final ArrayList items;

    public ListFilter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean a(pe2 fqName) {
        fqName.getClass();
        ArrayList arrayList = this.items;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (gz2.w(((em4) ((dm4) it.next())).Z, fqName)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void b(pe2 fqName, ArrayList arrayList) {
        fqName.getClass();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (gz2.w(((em4) ((dm4) next)).Z, fqName)) {
                arrayList.add(next);
            }
        }
    }

    @Override
    public final Collection g(pe2 fqName, Function1 nameFilter) {
        fqName.getClass();
        // Builds a lazy chain over the items, filtered through nr0 with fqName, and p26.L turns it
        // into the returned collection.
        return p26.L(new u82(new sx6(new pw(this.items, (byte) 1), lk4.h0), true, new nr0(fqName, (byte) 1)));
    }
}
