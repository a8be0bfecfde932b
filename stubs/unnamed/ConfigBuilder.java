// Stand-in for kotlinx's JsonArrayBuilder in its merged form: the elements added so far.
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

public class ConfigBuilder {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    public boolean add(JsonElement element) {
        return elements.add(element);
    }

    /** The elements under the name the outbound builders read them by. */
    public ArrayList<JsonElement> getItems() {
        return elements;
    }
}
