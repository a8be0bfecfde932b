/*
 * Loading this class creates six NamedKey instances from fixed names, in the order listed.
 */
package unnamed;

public final class ParameterNames {

    static {
        new NamedKey("threadLocalEcImplicitlyCa");
        new NamedKey("ecImplicitlyCa");
        new NamedKey("threadLocalDhDefaultParams");
        new NamedKey("DhDefaultParams");
        new NamedKey("acceptableEcCurves");
        new NamedKey("additionalEcParameters");
    }
}
