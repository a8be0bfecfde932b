// Stand-in: kotlin-reflect's TypeConstructor as a type's equality and a type factory's lambda read it (the lambda only runs it).
package unnamed;

public interface TypeConstructor {
    void run();
}
