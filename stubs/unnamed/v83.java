// Stand-in: kotlin.reflect.KProperty under an obfuscated name (the $$delegatedProperties arrays hold it).
package unnamed;

public interface v83 extends kotlin.reflect.KProperty {
}
