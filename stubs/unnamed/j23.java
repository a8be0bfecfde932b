package unnamed;

import java.util.ArrayList;

/** kotlinx's JsonArrayBuilder under its other merged name (a = its content): the same builder as ConfigBuilder. */
public final class j23 extends ConfigBuilder {
    public final ArrayList a = elements;
}
