/*
 * Handles repeated list fields that are reached through a field offset: jc7.j reads the field and
 * jc7.q writes it. Merging and fetching for change replace a list whose e flag is false with a
 * copy from g(capacity).
 */
package unnamed;

import java.util.List;

public final class ListFieldStrategy extends ListFieldSchema {

	/**
	 * Clears the flag e on the list at this offset. After that, b and c copy the list through g
	 * before changing it.
	 */
	@Override
	public final void a(long offset, Object obj) {
		((c3) (ProtobufList) jc7.j(offset, obj)).e = false;
	}

	@Override
	public final void b(long offset, Object obj, Object obj2) {
		ProtobufList list1 = (ProtobufList) jc7.j(offset, obj);
		ProtobufList list2 = (ProtobufList) jc7.j(offset, obj2);
		int size1 = list1.size();
		int size2 = list2.size();
		// Both lists have entries. For example, sizes 2 and 3 copy list1 with capacity 5 when its
		// flag is false, then append all 3.
		if (size1 > 0 && size2 > 0) {
			if (!((c3) list1).e) {
				list1 = list1.g(size2 + size1);
			}
			list1.addAll(list2);
		}
		// When obj's list is empty, obj's field takes obj2's list object itself rather than a
		// copy.
		if (size1 > 0) {
			list2 = list1;
		}
		jc7.q(offset, obj, list2);
	}

	@Override
	public final List c(long offset, Object obj) {
		ProtobufList list = (ProtobufList) jc7.j(offset, obj);
		if (!((c3) list).e) {
			int size = list.size();
			// Capacity is 10 for an empty list and double the size otherwise. For example, size 4
			// gives 8.
			list = list.g(size == 0 ? 10 : size << 1);
			jc7.q(offset, obj, list);
		}
		return list;
	}
}
