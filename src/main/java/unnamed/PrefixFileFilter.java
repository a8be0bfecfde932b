/*
 * Filters directory listings by file name, accepting only names that begin with the stored prefix.
 * The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    // Accepts names that start with the configured prefix.
    @Override
    public final boolean accept(File dir, String prefix) {
        // The parameter named prefix is actually the candidate file name, and it is tested against
        // the field.
        return prefix.startsWith(this.prefix);
    }
}
