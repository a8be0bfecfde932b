/*
 * Mutable search-node record whose effective cost is its cost only while valid and not pruned, and
 * Integer.MAX_VALUE otherwise, so such states compare above any real cost.
 */
package unnamed;

import java.io.Serializable;

public final class SearchState implements Serializable, Cloneable {
	
    public final int id;
    public boolean valid;
    public boolean pruned;
    
    public SearchNode parent;
    public int cost;
    public int index;

    public SearchState(int id) {
        this.id = id;
        this.valid = false;
        this.pruned = false;
    }
    
    @Override
    public final SearchState clone() {
        // Shallow copy: the clone shares the same parent object.
        var clone = new SearchState(id);
        clone.parent = parent;
        clone.cost = cost;
        clone.index = index;
        clone.valid = valid;
        clone.pruned = pruned;
        return clone;
    }

    public final int getEffectiveCost() {
        return valid && !pruned ? cost : Integer.MAX_VALUE;
    }

}
