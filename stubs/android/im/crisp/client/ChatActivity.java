// Stand-in for the chat SDK's ChatActivity, which no registry serves: the support chat screen the
// app opens with a plain Intent. Built in code (no resources). It shows the conversation kept by
// the project's own ChatCache and lets the rider send a message, which ChatCache stores on disk as
// pending; there is no chat server here, so nothing is delivered and no operator answers.
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Date;
import java.util.UUID;

import im.crisp.client.internal.cache.ChatCache;
import im.crisp.client.internal.data.Session;
import im.crisp.client.internal.model.Author;
import im.crisp.client.internal.model.Message;

public class ChatActivity extends Activity {
    // No website is configured anywhere in the app; this offline one keys the cache.
    private static final String WEBSITE_ID = "offline";
    private static final String RIDER_USER_ID = "rider";

    private ChatCache cache;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cache = ChatCache.getInstance(this);
        if (cache.getWebsite() == null)
            cache.setWebsite(WEBSITE_ID);
        if (cache.getSession() == null)
            cache.saveSession(new Session(UUID.randomUUID().toString()));

        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);

        input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> sendMessage());
        LinearLayout inputRow = new LinearLayout(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputRow);
        setContentView(root);

        showMessages();
    }

    private void sendMessage() {
        String text = input.getText().toString().trim();
        if (text.isEmpty())
            return;

        long id = System.currentTimeMillis();
        while (cache.containsMessageId(id))
            id++;

        Message message = new Message(id, text, new Date(), new Author(RIDER_USER_ID), false, false);
        if (cache.addMessage(message)) {
            input.setText("");
            showMessages();
        }
    }

    private void showMessages() {
        messageList.removeAllViews();
        for (Message message : cache.getMessages()) {
            TextView view = new TextView(this);
            view.setText(String.valueOf(message.getContent()));
            // The rider's messages on the right, support's on the left.
            view.setGravity(message.isFromOperator() ? Gravity.START : Gravity.END);
            messageList.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
