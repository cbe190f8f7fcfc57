// Stand-in for the chat SDK's Author, which no registry serves: who wrote a message; ChatCache
// groups consecutive messages by the author's user id.
package im.crisp.client.internal.model;

import java.io.Serializable;

public final class Author implements Serializable {
    private final String userId;

    public Author(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
