// Stand-in for Material's LocalTypography under an obfuscated name: a holds the typography (Typography); by default its style n is the unspecified text style.
package unnamed;

public final class lv6 {
    public static final LocalKey a = new LocalKey("LocalMaterialTypography",
            () -> new Typography(new TextStyleSpec(ColorValue.UNSPECIFIED, 0L, null, null, null, 0L, 0L)));

    private lv6() {
    }
}
