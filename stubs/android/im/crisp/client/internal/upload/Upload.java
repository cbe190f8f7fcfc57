// Stand-in for the chat SDK's Upload, which no registry serves: a file upload that ChatCache
// tracks by id and whose URL it records. No upload happens offline.
package im.crisp.client.internal.upload;

import java.io.Serializable;
import java.net.URL;

public final class Upload implements Serializable {
    private final String id;
    private URL url;

    public Upload(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUrl(URL url) {
        this.url = url;
    }
}
