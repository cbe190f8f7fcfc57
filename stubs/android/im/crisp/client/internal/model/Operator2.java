// Stand-in for the chat SDK's Operator2, which no registry serves: the support operator that
// ChatCache derives from the author of an operator message and stores per session.
package im.crisp.client.internal.model;

import java.io.Serializable;

public final class Operator2 implements Serializable {
    private final String userId;

    private Operator2(String userId) {
        this.userId = userId;
    }

    public static Operator2 fromAuthor(Author author) {
        return author == null ? null : new Operator2(author.getUserId());
    }
}
