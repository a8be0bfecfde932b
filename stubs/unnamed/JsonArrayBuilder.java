package unnamed;

import java.util.ArrayList;

/** kotlinx's JsonArrayBuilder (a = its content): the same builder as ConfigBuilder. */
public final class JsonArrayBuilder extends ConfigBuilder {
    public final ArrayList a = elements;
}
