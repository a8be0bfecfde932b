package unnamed;

/** Stand-in for what Compose's Arrangement.Horizontal and .Vertical share: the spacing between items. */
public interface ArrangementSpec {
    default float getSpacingValue() {
        return 0.0f;
    }
}
