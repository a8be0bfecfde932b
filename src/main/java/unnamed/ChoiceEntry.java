/*
 * Entry at a fixed index whose start and end offsets and two neighbor links all begin null.
 */
package unnamed;

import java.util.ArrayList;

public final class ChoiceEntry implements Registrable {
    public final ArrayList items;
    public final int index;
    public Float startOffset;

    public Float endOffset;

    public EntryLink leftNeighbor;
    public EntryLink rightNeighbor;

    public ChoiceEntry(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;

        this.startOffset = null;
        this.endOffset = null;
        this.leftNeighbor = null;
        this.rightNeighbor = null;
    }

    /**
     * Counts as registered only while the shared items list holds this entry; with no equals
     * override here, that is an identity match.
     */
    @Override
    public final boolean isRegistered() {
        ArrayList sourceItems = this.items;
        return sourceItems.contains(this);
    }
}
