package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

public interface JavaCallableMemberDescriptor extends CallableMemberDescriptor
{
	/**
	 * Builds a new JavaCallableMemberDescriptor from the two types, the argument list and the option.
	 */
	JavaCallableMemberDescriptor w(final KotlinType type, final ArrayList arguments, final KotlinType otherType, final Pair option);
}
