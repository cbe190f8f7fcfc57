// Stand-in for the chat SDK's Message, which no registry serves: one chat message with the state
// flags that ChatCache reads and sets. ChatCache writes it with ObjectOutputStream, so every field
// is serializable; the content is the text, or an Attachment.
package im.crisp.client.internal.model;

import java.io.Serializable;
import java.util.Date;

import im.crisp.client.internal.content.Attachment;

public final class Message implements Serializable {
    private final long id;
    private final Serializable content;
    private final Date timestamp;
    private final Author author;
    private final boolean fromOperator;
    private final boolean local;
    // The rider's own messages count as read; an operator's stay unread until marked.
    private boolean read;
    private boolean readStamp;
    private boolean firstOfGroup;
    private boolean lastOfGroup = true;
    private boolean sending;
    private boolean failed;

    public Message(long id, Serializable content, Date timestamp, Author author, boolean fromOperator, boolean local) {
        this.id = id;
        this.content = content;
        this.timestamp = timestamp;
        this.author = author;
        this.fromOperator = fromOperator;
        this.local = local;
        this.read = !fromOperator;
    }

    public long getId() {
        return id;
    }

    public Serializable getContent() {
        return content;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public Author getAuthor() {
        return author;
    }

    public boolean isFromOperator() {
        return fromOperator;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean hasAttachment() {
        return content instanceof Attachment;
    }

    public boolean isUnread() {
        return !read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean hasReadStamp() {
        return readStamp;
    }

    public void setReadStamp(boolean readStamp) {
        this.readStamp = readStamp;
    }

    public void setFirstOfGroup(boolean firstOfGroup) {
        this.firstOfGroup = firstOfGroup;
    }

    public void setLastOfGroup(boolean lastOfGroup) {
        this.lastOfGroup = lastOfGroup;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
