package unnamed;

import java.util.List;

/**
 * Combines List with m73 and declares no members of its own.
 */
public interface ChainedList extends List, m73 {}
