// Stand-in for the label the fastest-server card describes its server by (ContentLambda4 kind 1 hands it to StringChecks.describeServer).
package unnamed;

public class ServerLabel {
}
