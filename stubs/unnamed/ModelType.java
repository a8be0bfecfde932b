// Stand-in for the Kotlin metadata's ProtoBuf.Type as the reflection code passes it along: plain data (its class name).
package unnamed;

public class ModelType {
    public final String className;

    public ModelType(String className) { this.className = className; }
}
