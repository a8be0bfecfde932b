/*
 * Nine stateless singleton instances of AppUtilities, VARIANT_B through VARIANT_J, which carry no
 * fields of their own and so can be told apart only by reference identity.
 */
package unnamed;

public final class SignalVariant extends AppUtilities
{
	public static final SignalVariant VARIANT_B = new SignalVariant();
	public static final SignalVariant VARIANT_C = new SignalVariant();
	public static final SignalVariant VARIANT_D = new SignalVariant();
	public static final SignalVariant VARIANT_E = new SignalVariant();
	public static final SignalVariant VARIANT_F = new SignalVariant();
	public static final SignalVariant VARIANT_G = new SignalVariant();
	public static final SignalVariant VARIANT_H = new SignalVariant();
	public static final SignalVariant VARIANT_I = new SignalVariant();
	public static final SignalVariant VARIANT_J = new SignalVariant();
}
