/*
 * Wraps a Source and keeps its id and size, which it writes to and reads from JSON and compares in
 * isSameSource. Subclasses supply storage through open, flush, computeSize and isValid. Reads go
 * through readBytes, which locks on the source and learns the total size from a short read.
 */
package unnamed;

import java.io.IOException;

import lombok.SneakyThrows;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SourceCache {
    public Source source;
    /**
     * -1 means the size is not known yet; readBytes and fromJson may overwrite it.
     */
    public long sourceSize = -1;
    public String sourceId = null;
    public String path;


    public SourceCache(Source source) {
        this.source = source;
        sourceSize = source.getSize();
        // A null id becomes the empty string, so isSameSource can call equals on it directly.
        sourceId = source.getId() != null ? source.getId() : "";
    }

    public abstract long computeSize();

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sourceId", sourceId);
            json.put("sourceSize", sourceSize);
        } catch (JSONException e) {}
        return json;
    }

    public void fromJson(JSONObject json) {
        try {
            // If sourceSize is missing, getLong throws before sourceId is read, so both fields
            // keep their old values.
            sourceSize = json.getLong("sourceSize");
            sourceId = json.optString("sourceId");
        } catch (JSONException e) {}
    }

    public boolean isDownloaded() {
        return source.isDownloaded();
    }

    @SneakyThrows
    public byte[] readBytes(int count, long offset) {
        byte[] bytes = null;
        if(source == null){
            throw new IOException("file is not exist");
        }
        // Locking on the source object stops reads through caches that share it from running at
        // the same time.
        synchronized (source) {
           bytes= source.read(count, offset);
        }
        // A short or empty read marks the end of the source, so its size is now known
        if (bytes != null) {
            if (bytes.length != count || bytes.length == 0) {
                // For example, a request for 4096 bytes at offset 8192 that returns 100 bytes sets
                // the size to 8292.
                sourceSize = offset + bytes.length;
            }
        }
        return bytes;
    }

    public boolean isReady() {
        return isValid();
    }

    public boolean isSameSource(SourceCache source) {
        if (source != null && sourceId.equals(source.sourceId)) {
            // Sizes only have to match when both are known
            if (source.sourceSize > -1L && sourceSize > -1L && source.sourceSize != sourceSize) {
                return false;
            }
            return true;
        }

        return false;
    }

    public abstract boolean isValid();

    public boolean isFinished() {
        return source != null;
    }

    public long lastModified() {
        return sourceSize;
    }

    public String getUrl() {
        return path;
    }
    public boolean hasData() {
        return source.hasData();
    }

    public void closeStream(){
        source.close();
    }

    public abstract void open();
    public abstract void flush();
}
