// Stand-in for the chat SDK's Attachment, which no registry serves: ChatCache only names the type
// (a message whose content is an attachment). The offline chat screen sends text only.
package im.crisp.client.internal.content;

import java.io.Serializable;

public final class Attachment implements Serializable {
}
