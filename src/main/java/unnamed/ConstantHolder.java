/*
 * Builds one shared JSON codec from RenderOptions.jsonSetup when the class loads.
 */
package unnamed;

public abstract class ConstantHolder {

    public static final JsonCodec value = JsonFactory.create(RenderOptions.jsonSetup);
}
