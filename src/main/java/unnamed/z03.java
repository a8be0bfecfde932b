package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public interface z03 extends ld0
{
	/**
	 * Builds a new z03 from the two types, the argument list and the option.
	 */
	z03 w(final ec3 type, final ArrayList arguments, final ec3 otherType, final Pair option);
}
