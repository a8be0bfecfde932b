// Stand-in: kotlin-reflect's JavaRecordComponent; the tree passes it through.
package unnamed;

public interface RecordComponentInfo {
}
