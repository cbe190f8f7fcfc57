// Stand-in for the chat SDK's Session, which no registry serves: the chat session whose id
// ChatCache puts into its disk keys (so the id must be lowercase letters, digits, '_' or '-').
package im.crisp.client.internal.data;

import java.io.Serializable;

public final class Session implements Serializable {
    private final String sessionId;

    public Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
