/*
 * Keeps a chat client's state as Java-serialized values in a DiskLruCache under the app cache
 * directory, and mirrors each value in a field. The stored values are the website id, its
 * settings, session and token, the session's operator, the ordered message id list, the pending id
 * list, each message, and one upload. A single lazily created instance holds the state, and its
 * methods are synchronized on it. Keys join a prefix with '_' to the lowercased website id, the
 * session id, or a message or upload id, so changing website or session changes which entries are
 * read. List changes are written to disk from a copy first, and the fields are updated only after
 * the write succeeds, which keeps messageIds and messages index-aligned.
 */
package im.crisp.client.internal.cache;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jakewharton.disklrucache.DiskLruCache;

import im.crisp.client.internal.content.Attachment;
import im.crisp.client.internal.data.Session;
import im.crisp.client.internal.data.Settings;
import im.crisp.client.internal.event.ChatEventDispatcher;
import im.crisp.client.internal.model.Author;
import im.crisp.client.internal.model.Message;
import im.crisp.client.internal.model.Operator2;
import im.crisp.client.internal.upload.Upload;
import im.crisp.client.internal.utils.DateUtils2;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;

public final class ChatCache {
    /**
     * Appended to the canonical path of the context's cache directory to form the DiskLruCache
     * directory.
     */
    private static final String DIR_PATH = "/im.crisp.client/cache/data";
    private static final char KEY_SEPARATOR = '_';
    private static final String WEBSITE_KEY = "website";
    private static final String SETTINGS_KEY = "settings";
    private static final String SESSION_KEY = "session";
    private static final String TOKEN_KEY = "token";
    private static final String OPERATOR_KEY = "operator";
    private static final String MESSAGES_KEY = "messages";
    private static final String MESSAGES_PENDING_KEY = "messages_pending";
    private static final String MESSAGE_KEY = "message";
    private static final String UPLOAD_KEY = "upload";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit passed to DiskLruCache.open; past it the
     * library evicts least recently used entries.
     */
    private static final int MAX_CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Passed to DiskLruCache.open in the app-version position, while the value count passed there
     * is 1, so every entry has a single stream, index 0, which all reads and writes use. Changing
     * this number makes DiskLruCache discard the existing cache when it opens.
     */
    private static final int VALUE_COUNT = 2;

    /* INSTANCE VARIABLES */

    private static ChatCache instance;
    private DiskLruCache diskCache;
    /**
     * Id of the one upload being tracked; while it is non-null, setUpload refuses a new upload. It
     * lives only in memory, so a new instance starts with no upload.
     */
    private String uploadId = null;

    private Settings settings;
    private String website;
    /**
     * Lowercased website, used as the key suffix for the settings, session and token entries; for
     * example the website "ABC" gives the key "settings_abc".
     */
    private String websiteKey;
    private String token;
    /**
     * Ordered by message timestamp and index-aligned with messages: messages.get(i) is the message
     * whose id is messageIds.get(i). addMessage and deleteMessage change both lists at the same
     * index, and getMessages drops ids whose message cannot be loaded.
     */
    private ArrayList<Long> messageIds;
    /**
     * Ids of messages added that are neither from an operator nor local, in insertion order and
     * index-aligned with pendingMessages.
     */
    private ArrayList<Long> pendingMessageIds;
    private ArrayList<Message> messages;
    private ArrayList<Message> pendingMessages;
    private Operator2 operator;
    /**
     * Its session id is the key suffix for the message list, pending list and operator entries;
     * the methods that build those keys dereference it, so they need a non-null session.
     */
    private Session session;

    /**
     * Opens the disk cache. If no website is stored yet, it looks for settings under the plain
     * settings key and, when found, lets initFromSettings set the website. Otherwise it reloads
     * the state of the stored website.
     */
    private ChatCache(Context context) {

        File cacheDir = context.getCacheDir();
        String cacheDirPath;

        try {
            cacheDirPath = cacheDir.getCanonicalPath() + DIR_PATH;

            diskCache = DiskLruCache.open(new File(cacheDirPath), VALUE_COUNT, 1, MAX_CACHE_SIZE);

            if (getWebsite() == null) {
                Settings settings = loadSettings();
                if (settings != null) {
                    initFromSettings(settings);
                    // Returning here is enough because setWebsite inside initFromSettings has
                    // already run reloadCache for the new website.
                    return;
                }
            }

            reloadCache();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Context is used only on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static ChatCache getInstance(Context context) {
        if (instance == null) {
            instance = new ChatCache(context);
        }

        return instance;
    }

    /**
     * Returns null until getInstance has created the instance.
     */
    public static ChatCache peekInstance() {
        return instance;
    }

    /**
     * Moves entries stored without a website suffix under the website's keys. setWebsite stores
     * the id and reloads; the settings are then saved under the suffixed key; and a session found
     * under the plain key, if any, is saved too. Because of short-circuiting, nothing is saved
     * when setWebsite returns false, which happens when the id equals the current website or the
     * write fails.
     */
    private void initFromSettings(Settings settings) {

        boolean success = setWebsite(settings.getWebsiteId());
        success = success && saveSettings(settings);

        if (success) {
            Session session = loadSession();
            if (session != null) {
                saveSession(session);
            }
        }
    }

    /**
     * Writes the list without the id but leaves the messageIds field unchanged; deleteMessage
     * updates the field afterwards. The long is boxed, so remove(Object) removes by value, not by
     * index. Returns false when the id is absent.
     */
    private boolean removeMessageId(long id) {
        ArrayList<Long> ids = new ArrayList<>(messageIds);

        if (ids.remove(id))
            return saveMessageIds(ids);

        return false;
    }

    /**
     * DiskLruCache.edit returns null while another edit of the same key is open, and this method
     * then reports failure. The field is set only after the commit, so a failed write keeps the
     * old settings in memory.
     */
    public synchronized boolean saveSettings(Settings settings) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(SETTINGS_KEY + KEY_SEPARATOR + websiteKey);

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(settings);
            outputStream.close();

            editor.commit();
            this.settings = settings;

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private ArrayList<Long> getMessageIds() {
        return loadMessageIds(false);
    }

    /**
     * Returns false for an id that is already pending, without writing. updateMessageState relies
     * on that false to take its other branch. The caller adds the id to the in-memory lists.
     */
    private boolean addPendingId(long id) {
        ArrayList<Long> ids = new ArrayList<>(pendingMessageIds);

        if (ids.contains(id))
            return false;

        ids.add(id);
        return savePendingIds(ids);
    }

    /**
     * position must be between 0 and the list size, or ArrayList.add throws
     * IndexOutOfBoundsException.
     */
    private boolean insertMessageId(long id, int position) {
        ArrayList<Long> ids = new ArrayList<>(messageIds);

        ids.add(position, id);

        return saveMessageIds(ids);
    }

    /**
     * Uses Operator2.equals against the stored operator, which lets addMessage skip rewriting an
     * unchanged operator.
     */
    private boolean isCurrentOperator(Operator2 op) {
        Operator2 current = getOperatorCurrent();
        return current != null && current.equals(op);
    }

    /**
     * Keyed by the upload's own id; does not change uploadId, so callers decide whether the upload
     * becomes the tracked one.
     */
    private boolean saveUpload(Upload upload) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(UPLOAD_KEY + KEY_SEPARATOR + upload.getId());

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(upload);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stored under the plain website key, so there is one website per cache; getWebsite reads it
     * back.
     */
    private boolean saveWebsite(String website) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(WEBSITE_KEY);
            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(website);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the whole stored list for the current session with the given one.
     */
    private boolean saveMessageIds(ArrayList<Long> messageIds) {

        try {
            DiskLruCache.Editor editor = diskCache.edit(MESSAGES_KEY + KEY_SEPARATOR + session.getSessionId());

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(messageIds);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When forced, or on first use, reads the stored id list, using an empty list when the entry
     * is missing or unreadable. It then loads the messages and the pending ids with the same force
     * flag. The ids must be loaded first because getMessages iterates them; it may also shorten
     * messageIds when a message entry cannot be read.
     */
    private ArrayList<Long> loadMessageIds(boolean force) {
        if (messageIds == null || force) {

            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(MESSAGES_KEY + KEY_SEPARATOR + session.getSessionId());

                if (snapshot == null)
                    messageIds = new ArrayList<>(0);
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    // Copying into a new ArrayList makes the field an ArrayList whatever List type
                    // was stored.
                    messageIds = new ArrayList<>((List<Long>) objectInputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                messageIds = new ArrayList<>(0);
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }

            getMessages(force);
            getPendingIds(force);
        }

        return messageIds;
    }

    /**
     * Skips the disk when the in-memory list is already empty. DiskLruCache.remove returns false
     * when no entry exists, and the field is reset only after a successful removal.
     */
    private boolean removeMessageIds() {

        if (messageIds.isEmpty())
            return true;

        try {
            if (diskCache.remove(MESSAGES_KEY + KEY_SEPARATOR + session.getSessionId())) {
                messageIds = new ArrayList<>(0);
                return true;
            } else
                return false;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The key holds only the message id, not the session, and a second save for the same id
     * overwrites the first.
     */
    private boolean saveMessage(Message message) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(MESSAGE_KEY + KEY_SEPARATOR + message.getId());

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(message);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean saveOperator(Operator2 operator) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(OPERATOR_KEY + KEY_SEPARATOR + session.getSessionId());

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(operator);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean savePendingIds(ArrayList<Long> pendingIds) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(MESSAGES_PENDING_KEY + KEY_SEPARATOR + session.getSessionId());
            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(pendingIds);
            outputStream.close();

            editor.commit();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the current session's message data. It first copies both id lists, because
     * removeMessageIds and removePendingIds replace the fields with empty lists. After both list
     * entries are removed, it deletes each message entry. The per-message results are ignored, so
     * an id present in both lists is removed twice without affecting the result. When both message
     * lists are empty it returns true without touching disk.
     */
    private boolean flushChanges() {

        if (messages.isEmpty() && pendingMessages.isEmpty())
            return true;

        boolean res = true;

        ArrayList<Long> ids = new ArrayList<>(messageIds);
        ArrayList<Long> pendingIds = new ArrayList<>(pendingMessageIds);

        res = res && removeMessageIds();
        res = res && removePendingIds();

        if (res) {
            messages = new ArrayList<>(0);
            for (long id : ids)
                removeMessage(id);

            pendingMessages = new ArrayList<>(0);
            for (long id : pendingIds)
                removeMessage(id);
        }

        return res;
    }

    /**
     * Depends on the index alignment; for example messageIds [5, 9] with messages [m5, m9] and id
     * 9 gives index 1, which is m9.
     */
    private Message getMessage(long id) {
        if (!containsMessageId(id)) {
            return null;
        }

        int index = messageIds.indexOf(id);

        return messages.get(index);
    }

    /**
     * Same lazy pattern as loadMessageIds, for the pending list; loading it triggers
     * getPendingMessages with the same force flag.
     */
    private ArrayList<Long> getPendingIds(boolean force) {
        if (pendingMessageIds == null || force) {
            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(MESSAGES_PENDING_KEY + KEY_SEPARATOR + session.getSessionId());

                if (snapshot == null)
                    pendingMessageIds = new ArrayList<>(0);
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    pendingMessageIds = new ArrayList<>((List<Long>) objectInputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                pendingMessageIds = new ArrayList<>(0);
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }

            getPendingMessages(force);
        }

        return pendingMessageIds;
    }

    private boolean removePendingIds() {
        if (pendingMessageIds.isEmpty())
            return true;

        try {
            if (diskCache.remove(MESSAGES_PENDING_KEY + KEY_SEPARATOR + session.getSessionId())) {
                pendingMessageIds = new ArrayList<>(0);
                return true;
            } else
                return false;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the entry is missing or cannot be deserialized, including when a
     * JsonParseException is thrown. getMessages and getPendingMessages then drop that id.
     */
    private Message loadMessage(long messageId) {
        DiskLruCache.Snapshot snapshot = null;

        try {
            snapshot = diskCache.get(MESSAGE_KEY + KEY_SEPARATOR + messageId);
            if (snapshot == null) {
                return null;
            }

            ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));

            return (Message) objectInputStream.readObject();

        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (snapshot != null)
                snapshot.close();
        }
    }

    /**
     * Deletes only the disk entry; the in-memory lists are left to the caller.
     */
    private boolean removeMessage(long id) {
        try {
            return diskCache.remove(MESSAGE_KEY + KEY_SEPARATOR + id);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When no operator is held in memory, returns true without checking disk; otherwise the field
     * is cleared only after a successful removal.
     */
    private boolean removeOperator() {
        if (operator == null)
            return true;

        try {
            if (diskCache.remove(OPERATOR_KEY + KEY_SEPARATOR + session.getSessionId())) {
                operator = null;
                return true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Writes only the persisted pending list; retryMessage trims the in-memory pending lists
     * afterwards.
     */
    private boolean removePendingMessageId(long id) {
        ArrayList<Long> pendingIds = new ArrayList<>(pendingMessageIds);

        if (pendingIds.remove(id)) {
            return savePendingIds(pendingIds);
        } else
            return false;
    }

    private ArrayList<Long> getPendingIds() {
        return getPendingIds(false);
    }

    /**
     * Re-reads every value for the current websiteKey with force. Settings, token and session come
     * first because the session id keys the operator and the message lists. Without a session, the
     * lists are set to empty so later methods that read them find non-null lists. It ends by
     * dropping the tracked upload.
     */
    private void reloadCache() {
        getSettings(true);
        getToken(true);

        if (getSession(true) != null) {
            getOperator(true);
            loadMessageIds(true);
        } else {
            operator = null;
            messageIds = new ArrayList<>(0);
            messages = new ArrayList<>(0);
            pendingMessageIds = new ArrayList<>(0);
            pendingMessages = new ArrayList<>(0);
        }

        // Reset upload ID
        removeUpload();
    }

    /**
     * Needs a non-null session. When no operator is stored, the field stays null, so each unforced
     * call reads disk again.
     */
    public synchronized Operator2 getOperator(boolean force) {
        if (operator == null || force) {
            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(OPERATOR_KEY + KEY_SEPARATOR + session.getSessionId());
                if (snapshot == null)
                    operator = null;
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    operator = (Operator2) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException | JsonParseException e) {
                e.printStackTrace();
                operator = null;
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }
        }

        return operator;
    }

    /**
     * Ids not in the cache are skipped, and the result follows the order of the given ids, not the
     * timestamp order.
     */
    public synchronized List<Message> getMessagesByIds(List<Long> ids) {
        List<Message> messages = new ArrayList<>(ids.size());

        Message message;

        for (long id : ids) {
            message = getMessage(id);
            if (message != null)
                messages.add(message);
        }

        return messages;
    }

    /**
     * @param message Should be new to the cache.
     */
    public synchronized boolean addMessage(Message message) {
        // A duplicate id returns false before anything is written.
        long id = message.getId();
        if (containsMessageId(id)) {
            return false;
        }

        // A copy holding the new message is sorted only to find the insertion position.
        // Collections.sort is stable, so a message whose timestamp equals existing ones lands
        // after them. For example, timestamps [10, 20, 30] plus a new 20 sort to [10, 20, new 20,
        // 30], giving position 2.
        ArrayList<Message> messages = new ArrayList<>(this.messages);

        messages.add(message);

        //noinspection ComparatorCombinators
        Collections.sort(messages, (o1, o2) -> {
            long time1 = o1.getTimestamp().getTime();
            long time2 = o2.getTimestamp().getTime();

            long st = time1 - time2;
            if (st > 0)
                return 1;
            else if (st < 0)
                return -1;
            else
                return 0;
        });

        int position = messages.indexOf(message);

        Author author = message.getAuthor();
        boolean fromOperator = message.isFromOperator();
        boolean local = message.isLocal();

        String prevMessageAuthorId = null;
        Message prevMessage = null;

        // An operator is built from the author only for operator messages; for other messages it
        // stays null.
        Operator2 operator = fromOperator ? Operator2.fromAuthor(author) : null;

        boolean updatePrevious;

        // A message with this id is never grouped with the previous one
        if (message.getId() != -10003L) {
            String authorId = author != null ? author.getUserId() : null;
            // The neighbour just before the insertion point is the same object as the one held in
            // this.messages, so changing it changes the cached message.
            prevMessage = position > 0 ? messages.get(position - 1) : null;
            Author prevMessageAuthor = prevMessage != null ? prevMessage.getAuthor() : null;
            if (prevMessageAuthor != null)
                prevMessageAuthorId = prevMessageAuthor.getUserId();

            // The two messages are grouped when both author ids are null or when the ids are
            // equal. For example, "u1" after "u1" clears the previous message's last-of-group flag
            // and saves it again. Any other pair marks the new message as first of its group.
            if (prevMessage != null && (
                    authorId == null && prevMessageAuthorId == null ||
                    authorId != null && authorId.equals(prevMessageAuthorId) ||
                    prevMessageAuthorId != null && prevMessageAuthorId.equals(authorId))) {
                prevMessage.setLastOfGroup(false);
                updatePrevious = updateMessage(prevMessage, false);
            } else {
                message.setFirstOfGroup(true);
                updatePrevious = false;
            }
        } else
            updatePrevious = false;

        // Short-circuit steps in order: write the message; write the operator only for non-local
        // operator messages whose operator differs from the current one; insert the id into the
        // persisted list; persist a pending id only for messages that are neither from an operator
        // nor local. A non-local operator message whose author yields no operator fails here. For
        // a local message the chain is saveMessage, then insertMessageId.
        if (saveMessage(message)
                && (local || !fromOperator || operator != null && (isCurrentOperator(operator) || saveOperator(operator)))
                && insertMessageId(id, position)
                && (fromOperator || local || addPendingId(id))) {
            // Inserting the id and the message at the same position keeps the two in-memory lists
            // aligned; the pending lists are appended to, in the same condition used for the
            // pending write.
            this.messageIds.add(position, id);
            if (!fromOperator && !local) {
                this.pendingMessageIds.add(id);
                this.pendingMessages.add(message);
            }

            this.messages.add(position, message);

            // The update event for the previous message is sent only after the new message has
            // been stored.
            if (updatePrevious)
                ChatEventDispatcher.getInstance().dispatchMessageUpdated(prevMessage);

            if (operator != null)
                this.operator = operator;

            return true;

        } else
            return false;
    }

    /**
     * WARNING : do not use this method for adding new message.
     * The respective method preserves data consistency
     */
    public synchronized boolean updateMessage(Message message, boolean isShield) {
        // With isShield false, the caller must make sure the id is cached, because indexOf returns
        // -1 and messages.set(-1, ...) throws IndexOutOfBoundsException. Only the messages list is
        // updated, not pendingMessages.
        long messageId = message.getId();
        if (isShield && !containsMessageId(messageId))
            return false;

        if (saveMessage(message)) {
            int index = this.messageIds.indexOf(messageId);
            messages.set(index, message);
            return true;
        } else
            return false;
    }

    /**
     * When markAsPending is set and the id becomes newly pending, the message is appended to the
     * pending lists and the messages list is left as it is. In every other case, including an id
     * that is already pending, the entry in the messages list is replaced.
     */
    public synchronized boolean updateMessageState(Message message, boolean isShield, boolean markAsPending) {
        long messageId = message.getId();
        if (isShield && !containsMessageId(messageId))
            return false;

        if (saveMessage(message)) {
            if (markAsPending && addPendingId(messageId)) {
                pendingMessageIds.add(messageId);
                pendingMessages.add(message);
            } else {
                int index = this.messageIds.indexOf(messageId);
                messages.set(index, message);
            }
            return true;
        } else
            return false;
    }

    /**
     * Keyed by websiteKey, so setWebsite must run first; the field changes only after the commit.
     */
    public synchronized boolean saveSession(Session session) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(SESSION_KEY + KEY_SEPARATOR + websiteKey);

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(session);
            outputStream.close();

            editor.commit();
            this.session = session;

            return true;

        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * The argument is used only for its id; the URL is set on the tracked upload read back from
     * disk, which is then written again. Returns false when no upload is tracked or the ids
     * differ.
     */
    public synchronized boolean setUploadUrl(Upload upload, URL url) {
        Upload currentUpload = getUpload();

        if (currentUpload == null || !upload.getId().equals(currentUpload.getId()))
            return false;

        currentUpload.setUrl(url);

        return saveUpload(currentUpload);
    }

    /**
     * ghost supplies only the id; the cached message is the one changed. sending becomes !ignore.
     * With ignore set, the id also leaves the persisted pending list; if that write fails, null is
     * returned although the message has already been saved.
     */
    public synchronized Message retryMessage(Message ghost, boolean ignore) {
        long messageId = ghost.getId();
        Message message = findMessage(messageId);

        if (message == null)
            return null;

        message.setFailed(false);
        message.setSending(!ignore);

        if (!updateMessage(message, false) || ignore && !removePendingMessageId(messageId))
            return null;

        // Update reference list of pending messages
        if (ignore) {
            // The pending lists are index-aligned, so the id and the message are removed at the
            // same index.
            int index = this.pendingMessageIds.indexOf(messageId);
            if (index > -1) {
                this.pendingMessageIds.remove(index);
                this.pendingMessages.remove(index);
            }
        }

        return message;
    }

    /**
     * The persisted id list is written first and the message entry is deleted next, with that
     * result ignored. The in-memory lists change only after the list write succeeds. The pending
     * lists are not changed here.
     */
    public synchronized boolean deleteMessage(long messageId) {
        if (!containsMessageId(messageId))
            return false;

        if (removeMessageId(messageId)) {
            removeMessage(messageId);

            int index = this.messageIds.indexOf(messageId);
            if (index > -1) {
                this.messageIds.remove(index);
                this.messages.remove(index);
            }

            return true;
        } else
            return false;
    }

    /**
     * Only one upload is tracked at a time; removeUpload, or getUpload finding no readable entry,
     * clears the slot.
     */
    public synchronized boolean setUpload(Upload upload) {
        if (this.uploadId != null)
            return false;

        if (!saveUpload(upload))
            return false;

        this.uploadId = upload.getId();

        return true;
    }

    /**
     * A null token deletes the entry. If no entry exists, remove returns false and the in-memory
     * token is kept.
     */
    public synchronized boolean saveToken(String token) {
        try {

            if (token == null) {

                if (diskCache.remove(TOKEN_KEY + KEY_SEPARATOR + websiteKey)) {
                    this.token = null;
                    return true;
                }

                return false;
            }


            DiskLruCache.Editor editor = diskCache.edit(TOKEN_KEY + KEY_SEPARATOR + websiteKey);

            if (editor == null) {
                return false;
            }

            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(token);
            outputStream.close();

            editor.commit();
            this.token = token;

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Marks each cached message as read and gives it a read stamp only if it was unread before;
     * unknown ids are skipped. For a message that was unread, it walks the earlier messages
     * backwards. The walk stops at the first one that is not unread and clears the read stamp of
     * the unread ones passed on the way. For example, [a read, b unread with stamp, c unread] and
     * id c: c is stamped, b's stamp is cleared and dispatched, and the walk stops at a. Only
     * failures on the marked messages set the result to false.
     */
    public synchronized boolean markMessagesRead(List<Long> ids) {
        boolean success = true;
        for (long id : ids) {
            Message message = this.getMessage(id);

            if (message == null)
                continue;

            boolean unread = message.isUnread();

            message.setRead(true);
            message.setReadStamp(unread);

            if (!updateMessage(message, false)) {
                success = false;
                continue;
            }

            if (unread) {
                int index = this.messageIds.indexOf(id);
                List<Message> messages = new ArrayList<>(this.messages.subList(0, index));
                Collections.reverse(messages);
                ArrayList<Message> readList = new ArrayList<>(0);

                for (Message msg : messages) {
                    if (!msg.isUnread())
                        break;

                    if (msg.hasReadStamp()) {
                        msg.setReadStamp(false);
                        readList.add(msg);
                    }
                }

                for (Message msg : readList) {
                    if (this.updateMessage(msg, false))
                        ChatEventDispatcher.getInstance().dispatchMessageUpdated(msg);
                }
            }
        }

        return success;
    }

    public synchronized Message findMessage(long id) {
        return this.getMessage(id);
    }

    /**
     * Rebuilds the list from messageIds, and the iterator removes ids whose message cannot be
     * loaded so both lists stay aligned. messageIds must already be loaded.
     */
    public synchronized ArrayList<Message> getMessages(boolean force) {
        if (messages == null || force) {
            messages = new ArrayList<>(this.messageIds.size());

            ListIterator<Long> it = this.messageIds.listIterator();
            Message message;
            while (it.hasNext()) {
                message = loadMessage(it.next());
                if (message != null) {
                    messages.add(message);
                } else
                    it.remove();
            }
        }

        return this.messages;
    }

    /**
     * The comparison is case-sensitive while the key is lowercased, so "Abc" followed by "abc"
     * counts as a change and reloads, yet both use the suffix "abc". A null website throws a
     * NullPointerException from equals. A successful change reloads all state for the new website.
     */
    public synchronized boolean setWebsite(String website) {
        if (!website.equals(this.website) && saveWebsite(website)) {
            this.website = website;
            this.websiteKey = website.toLowerCase();

            reloadCache();

            return true;
        }

        return false;
    }

    /**
     * Same rebuild as getMessages, over the pending ids; unreadable ids are removed so
     * pendingMessageIds and pendingMessages stay aligned.
     */
    public synchronized ArrayList<Message> getPendingMessages(boolean force) {
        if (pendingMessages == null || force) {
            pendingMessages = new ArrayList<>(this.pendingMessageIds.size());

            ListIterator<Long> it = this.pendingMessageIds.listIterator();
            Message message;
            while (it.hasNext()) {
                message = loadMessage(it.next());
                if (message != null)
                    pendingMessages.add(message);
                else
                    it.remove();
            }
        }

        return this.pendingMessages;
    }

    /**
     * Returns true when no upload is tracked. When the entry is already gone, remove returns false
     * and uploadId stays set; getUpload clears it in that case.
     */
    public synchronized boolean removeUpload() {
        if (uploadId == null)
            return true;

        try {
            if (diskCache.remove(UPLOAD_KEY + KEY_SEPARATOR + uploadId)) {
                uploadId = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Keyed by websiteKey, so a website must be set first; a missing or unreadable entry leaves
     * the session null.
     */
    public synchronized Session getSession(boolean force) {
        if (session == null || force) {
            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(SESSION_KEY + KEY_SEPARATOR + websiteKey);
                if (snapshot == null)
                    session = null;
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    session = (Session) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException | JsonParseException e) {
                e.printStackTrace();
                session = null;
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }
        }

        return session;
    }

    /**
     * Order matters: message data, then the operator, then the upload, and the session entry last,
     * because the operator and list keys are built from the session id. The first failure stops
     * the sequence and keeps the session set.
     */
    public synchronized boolean clearSession() {

        if (session == null)
            return true;

        try {
            boolean res = flushChanges();
            res = res && removeOperator();
            res = res && removeUpload();
            res = res && diskCache.remove(SESSION_KEY + KEY_SEPARATOR + websiteKey);

            if (res) {
                session = null;
                return true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A linear search of the in-memory list; messageIds must have been loaded.
     */
    public synchronized boolean containsMessageId(long id) {
        return this.messageIds.contains(id);
    }

    public synchronized Operator2 getOperatorCurrent() {
        return getOperator(false);
    }

    /**
     * Same lazy pattern as getSession, keyed by websiteKey.
     */
    public synchronized Settings getSettings(boolean force) {
        if (settings == null || force) {
            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(SETTINGS_KEY + KEY_SEPARATOR + websiteKey);
                if (snapshot == null)
                    settings = null;
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    settings = (Settings) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException | JsonParseException e) {
                e.printStackTrace();
                settings = null;
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }
        }

        return settings;
    }

    public synchronized boolean containsPendingId(long id) {
        return this.pendingMessageIds.contains(id);
    }

    /**
     * Same lazy pattern; a stored null is not possible because saveToken deletes the entry for
     * null.
     */
    public synchronized String getToken(boolean force) {

        if (token == null || force) {
            DiskLruCache.Snapshot snapshot = null;

            try {
                snapshot = diskCache.get(TOKEN_KEY + KEY_SEPARATOR + websiteKey);
                if (snapshot == null)
                    token = null;
                else {
                    ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    token = (String) objectInputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                token = null;
            } finally {
                if (snapshot != null)
                    snapshot.close();
            }
        }

        return token;
    }

    /**
     * @return List of attachments
     */
    public ArrayList<Attachment> getAttachments() {
        List<Message> messages = new ArrayList<>(this.getMessages());
        ArrayList<Attachment> attachments = new ArrayList<>(messages.size());

        for (Message message : messages) {
            if (message.hasAttachment()) {
                attachments.add((Attachment) message.getContent());
            }
        }

        return attachments;
    }

    public synchronized ArrayList<Message> getMessages() {
        return getMessages(false);
    }

    public synchronized ArrayList<Message> getPendingMessages() {
        return getPendingMessages(false);
    }

    /**
     * Each call deserializes a new object, so changes to it stay local until saved, as
     * setUploadUrl does. A missing or unreadable entry clears uploadId, which lets setUpload
     * accept a new upload.
     */
    public synchronized Upload getUpload() {
        if (uploadId == null)
            return null;

        DiskLruCache.Snapshot snapshot;

        try {
            snapshot = diskCache.get(UPLOAD_KEY + KEY_SEPARATOR + uploadId);

            if (snapshot == null) {
                uploadId = null;
                return null;
            }

            ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));

            return (Upload) objectInputStream.readObject();

        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            e.printStackTrace();
            uploadId = null;
            return null;
        }
    }

    public synchronized Session getSession() {
        return getSession(false);
    }

    /**
     * Reads the plain session key, unlike getSession, and does not set the field; initFromSettings
     * uses it to move such a session under the website's key.
     */
    public synchronized Session loadSession() {

        DiskLruCache.Snapshot snapshot;
        try {
            snapshot = diskCache.get(SESSION_KEY);
            if (snapshot == null) {
                return null;
            }
            ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));

            return (Session) objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized Settings getSettings() {
        return getSettings(false);
    }

    /**
     * Reads the plain settings key without setting the field; the constructor uses it when no
     * website is stored yet.
     */
    public synchronized Settings loadSettings() {
        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(SETTINGS_KEY);

            if (snapshot == null)
                return null;

            ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0));

            return (Settings) objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized String getToken() {
        return getToken(false);
    }

    /**
     * The result is kept once read; while no website is stored, each call reads disk again.
     */
    public synchronized String getWebsite() {
        if (this.website == null) {
            try {
                DiskLruCache.Snapshot snapshot = diskCache.get(WEBSITE_KEY);

                if (snapshot == null) {
                    website = null;
                    websiteKey = null;
                } else {
                    ObjectInputStream ois = new ObjectInputStream(snapshot.getInputStream(0));
                    this.website = (String) ois.readObject();
                    this.websiteKey = this.website.toLowerCase();
                }

            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                website = null;
                websiteKey = null;
            }
        }

        return this.website;
    }

    /**
     * Iterates a copy, so the list may be replaced while the loop runs.
     */
    public synchronized boolean hasUnreadMessage() {
        for (Message message : new ArrayList<>(this.messages)) {
            if (message.isUnread())
                return true;
        }

        return false;
    }

    /**
     * Walks the messages in stored order. Each group is keyed by the timestamp of its first
     * message, and consecutive messages on the same day, judged by DateUtils2.isSameDay, join it.
     * previousDate changes only when a group starts, so later messages are compared with that
     * first message. For example, Mon 09:00, Mon 18:00, Tue 08:00 give {Mon 09:00: [two messages],
     * Tue 08:00: [one]}. No messages give an empty map.
     */
    public TreeMap<Date, ArrayList<Message>> groupMessagesByDate() {
        TreeMap<Date, ArrayList<Message>> groupedMessages = new TreeMap<>();

        Date previousDate = null;
        ArrayList<Message> group = null;

        for (Iterator<Message> iterator = new ArrayList<>(this.getMessages()).iterator(); iterator.hasNext(); ) {
            Message message = iterator.next();
            Date date = message.getTimestamp();
            if (previousDate == null) {
                group = new ArrayList<>(Collections.singletonList(message));
            } else if (DateUtils2.isSameDay(previousDate, date)) {
                group.add(message);
                continue;
            } else {
                groupedMessages.put(previousDate, group);
                group = new ArrayList<>(Collections.singletonList(message));
            }

            previousDate = date;
        }

        // The last group is stored here because the loop stores a group only when the next day
        // begins.
        if (previousDate != null && !groupedMessages.containsKey(previousDate)) {
            groupedMessages.put(previousDate, group);
        }

        return groupedMessages;
    }
}
