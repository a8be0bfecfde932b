package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public interface z03 extends CallableMemberDescriptor
{
	/**
	 * Builds a new z03 from the two types, the argument list and the option.
	 */
	z03 w(final KotlinType type, final ArrayList arguments, final KotlinType otherType, final Pair option);
}
