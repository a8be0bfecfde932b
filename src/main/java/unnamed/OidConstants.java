/*
 * Interface whose two fields are filled by static helpers that run while the interface
 * initializes, creating a fixed set of ObjectId values and branches. netscape holds only what
 * createNetscape returns, which is the last ObjectId that method creates, not its local of the
 * same name. initialized then adds two branches to that object, builds the remaining ObjectIds and
 * branches, and is always true once initialization finishes.
 */
package unnamed;

public interface OidConstants {

    /**
     * Interface fields are implicitly public static final, so this runs once, during interface
     * initialization.
     */
    ObjectId netscape = createNetscape();

    static ObjectId createNetscape(){
        ObjectId netscape = new ObjectId("2.16.840.1.113730.1");
        netscape.branch("1");
        netscape.branch("2");
        netscape.branch("3");
        netscape.branch("4");
        netscape.branch("7");
        netscape.branch("8");
        netscape.branch("12");
        netscape.branch("13");

        ObjectId net_scp = new ObjectId("2.16.840.1.113733.1");
        net_scp.branch("6.3");
        net_scp.branch("6.9");
        net_scp.branch("6.11");
        net_scp.branch("6.13");
        net_scp.branch("6.15");
        net_scp.branch("8.1");

        ObjectId administration = new ObjectId("2.16.840.1.113719");
        administration.branch("1.9.4.1");

        // This is the value stored in the netscape field; the locals built above are not returned.
        return new ObjectId("1.2.840.113533.7");
    }

    /**
     * Declared after netscape so that it initializes second. initializeOids reads netscape, which
     * would still be null if this field came first.
     */
    boolean initialized = initializeOids();

    static boolean initializeOids(){
        // These branches are added to the ObjectId that createNetscape returned.
        netscape.branch("65.0");
        netscape.branch("66.10");

        new ObjectId("1.3.6.1.5.5.8.1.2");

        new ObjectId("1.3.6.1.4.1.188.7.1.1.2");

        // branch returns an ObjectId, and the later branch calls are made on that returned value.
        ObjectId entrustVersionExtension = new ObjectId("1.3.6.1.4.1.3029").branch("1");
        entrustVersionExtension.branch("1.1");
        entrustVersionExtension.branch("1.2");
        entrustVersionExtension.branch("1.3");
        entrustVersionExtension.branch("1.4");

        ObjectId verisign = new ObjectId("1.3.6.1.4.1.1722.12.2");
        verisign.branch("1.5");
        verisign.branch("1.8");
        ObjectIdUtils.branchAll(verisign, "1.12", "1.16", "2.4", "2.5");
        verisign.branch("2.7");
        verisign.branch("2.8");
        // Chaining works the same way: branch 8 is made on the ObjectId that branch("3") returns.
        verisign.branch("3").branch("8");

        new ObjectId("1.3.6.1.4.1.11591.4.11");

        new ObjectId("1.3.6.1.4.1.18227.2.1");

        new ObjectId("2.16.840.1.114027.80.4.1");

        new ObjectId("2.16.840.1.113894.746875.1.1");

        ObjectId netscapeCertificateExtensions = new ObjectId("2.16.840.1.114027.80.8.1");
        ObjectIdUtils.branchAll(netscapeCertificateExtensions, "26", "27", "34", "35");
        ObjectIdUtils.branchAll(netscapeCertificateExtensions, "28", "29", "31", "32");
        ObjectIdUtils.branchAll(netscapeCertificateExtensions, "33", "40", "41", "42");
        ObjectIdUtils.branchAll(netscapeCertificateExtensions, "43", "44", "45", "46");
        ObjectIdUtils.branchAll(netscapeCertificateExtensions, "47", "48", "49", "50");
        netscapeCertificateExtensions.branch("51");
        netscapeCertificateExtensions.branch("52");
        netscapeCertificateExtensions.branch("53");

        new ObjectId("2.16.840.1.114027.80.9.1");
        new ObjectId("2.16.840.1.114027.80.9.1.0");
        new ObjectId("2.16.840.1.114027.80.9.1.1");
        new ObjectId("2.16.840.1.114027.80.9.1.2");
        new ObjectId("2.16.840.1.114027.80.9.1.3");
        new ObjectId("2.16.840.1.114027.80.9.1.4");
        new ObjectId("2.16.840.1.114027.80.9.1.5");
        new ObjectId("2.16.840.1.114027.80.9.1.6");
        new ObjectId("2.16.840.1.114027.80.9.1.7");
        new ObjectId("2.16.840.1.114027.80.9.1.8");
        new ObjectId("2.16.840.1.114027.80.9.1.9");
        new ObjectId("2.16.840.1.114027.80.9.1.10");
        new ObjectId("2.16.840.1.114027.80.9.1.11");
        new ObjectId("2.16.840.1.114027.80.9.1.12");
        new ObjectId("2.16.840.1.114027.80.9.1.13");
        new ObjectId("2.16.840.1.114027.80.9.1.14");
        new ObjectId("2.16.840.1.114027.80.9.1.15");
        new ObjectId("2.16.840.1.114027.80.9.1.16");
        new ObjectId("2.16.840.1.114027.80.9.1.17");
        // Returning true gives initialized its value; the work above matters only through its side
        // effects.
        return true;
    }
}
