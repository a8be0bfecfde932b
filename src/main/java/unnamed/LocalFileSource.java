/*
 * Fetches a local file by wrapping it as a FileImageSource on the h82.e file system. Its MIME type
 * comes from MimeTypeMap applied to zm6.B0 of the file name, and is null when MimeTypeMap knows no
 * match. The result is marked as coming from disk.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class LocalFileSource implements Fetcher {
	public final File file;
	
	public LocalFileSource(File file) {
		this.file = file;
	}
	
	@Override
	public final Object a(Continuation continuation) {
		File file = this.file;
		RequestBody fileUri = HelperHub.fromFile(file);
		FileSystem fileSystem = h82.e;
		FileImageSource fileSource = new FileImageSource(fileUri, fileSystem, null, null);
		String name = file.getName();
		String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(zm6.B0('.', name, ""));
		jb1 dataSource = jb1.DISK;
		return new SourceFetchResult(fileSource, mimeTypeFromExtension, dataSource);
	}
}
