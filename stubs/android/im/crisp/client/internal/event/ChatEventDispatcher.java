// Stand-in for the chat SDK's ChatEventDispatcher, which no registry serves: ChatCache announces
// through it that a stored message changed. The offline ChatActivity re-reads the cache after each
// change itself, so nothing listens here.
package im.crisp.client.internal.event;

import im.crisp.client.internal.model.Message;

public final class ChatEventDispatcher {
    private static final ChatEventDispatcher INSTANCE = new ChatEventDispatcher();

    private ChatEventDispatcher() {
    }

    public static ChatEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatchMessageUpdated(Message message) {
    }
}
