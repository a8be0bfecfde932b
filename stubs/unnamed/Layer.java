// Stand-in: a drawing layer by name (the map's land, pulse and pins layers; also the graphics layer a drawing draws into).
package unnamed;

public class Layer {
    public static final Layer Land = new Layer("Land");
    public static final Layer Pulse = new Layer("Pulse");
    public static final Layer Pins = new Layer("Pins");

    public final String name;

    public Layer(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
