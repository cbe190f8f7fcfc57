// Stand-in for the chat SDK's Settings, which no registry serves: the website settings that
// ChatCache stores and from which it takes the website id.
package im.crisp.client.internal.data;

import java.io.Serializable;

public final class Settings implements Serializable {
    private final String websiteId;

    public Settings(String websiteId) {
        this.websiteId = websiteId;
    }

    public String getWebsiteId() {
        return websiteId;
    }
}
