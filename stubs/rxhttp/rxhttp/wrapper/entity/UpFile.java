// Stand-in for library RxHttp (not served): UpFile, written from the app's calls.
package rxhttp.wrapper.entity;

import java.io.File;

/** A file to upload as one multipart form part: form key, file, and the file name sent. */
public class UpFile {
    private final String key;
    private final File file;
    private final String filename;

    public UpFile(String key, File file, String filename) {
        this.key = key;
        this.file = file;
        this.filename = filename;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }
}
