/*
 * Every message line lives in one process-wide list that the ArrayAdapter shows directly. Typed
 * text, the product card's send button and incoming chat events all go through addMessage, which
 * appends to that list and refreshes the adapter. The chat listener is registered in onResume and
 * removed in onPause, so events are received only while the screen is in front. The unread flag in
 * the application is cleared on resume and again on each event that arrives.
 */
package com.solmetix.customer2.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.utilib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服会话
 * Shows the conversation with customer service and sends what the user types. Messages from
 * customer service arrive as chat events while the screen is in front. Opened with the PRODUCT*
 * extras, it shows that product and can send it into the conversation.
 */
public class CustomerServerChatActivity extends BaseActivity implements EMEventListener {
    /**
     * Intent extra keys for the product card. PRODUCTDETAIL stands in for the title when
     * PRODUCTTITLE is missing or empty.
     */
    public static final String PRODUCTURL = "product_url";
    public static final String PICURL = "pic_url";
    public static final String PRODUCTPRICE = "product_price";
    public static final String PRODUCTDETAIL = "product_detail";
    public static final String PRODUCTTITLE = "product_title";

    /**
     * The conversation lasts as long as the process, so the screen shows it again when reopened.
     */
    private static final List<String> conversation = new ArrayList<>();

    private ArrayAdapter<String> messageAdapter;
    private EditText input;

    /**
     * A context that is not an Activity has no task to start into, so it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void jumpFrom(Context context) {
        Intent intent = new Intent(context, CustomerServerChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_server_chat);
        goBack();
        setHeadTitle(getString(R.string.chat_title));

        ListView messageList = (ListView) findViewById(R.id.chat_message_list);
        // The adapter wraps the static list itself, so lines appended by addMessage appear after
        // notifyDataSetChanged, and earlier lines show again when the screen is reopened.
        messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, conversation);
        messageList.setAdapter(messageAdapter);

        input = (EditText) findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so blank or whitespace-only input sends nothing and the field is
                // left as it was.
                String text = input.getText().toString().trim();
                if (!StringUtil.isEmpty(text)) {
                    addMessage(getString(R.string.chat_me, text));
                    input.setText("");
                }
            }
        });
        // Runs after messageAdapter is set, because the product send button calls addMessage.
        initProduct();
    }

    /**
     * The product card shows only when a product title or name was passed.
     */
    private void initProduct() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(PRODUCTTITLE);
        // For example, with no title extra but a detail of "X", the card shows "X".
        if (StringUtil.isEmpty(title)) {
            title = intent.getStringExtra(PRODUCTDETAIL);
        }
        if (StringUtil.isEmpty(title)) {
            return;
        }
        final String productTitle = title;
        // A null URL is sent as empty text in the product message.
        final String productUrl = intent.getStringExtra(PRODUCTURL);
        String price = intent.getStringExtra(PRODUCTPRICE);
        findViewById(R.id.chat_product).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.chat_product_title)).setText(productTitle);
        ((TextView) findViewById(R.id.chat_product_price)).setText(StringUtil.isEmpty(price) ? "" : getString(R.string.RMB_Symbol_value, price));
        String picUrl = intent.getStringExtra(PICURL);
        // The picture is loaded only when a URL was passed.
        if (!StringUtil.isEmpty(picUrl)) {
            ImageViewLoader(picUrl, (ImageView) findViewById(R.id.chat_product_img), R.drawable.default_error);
        }
        findViewById(R.id.chat_product_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMessage(getString(R.string.chat_me, getString(R.string.chat_product_message, productTitle, productUrl == null ? "" : productUrl)));
            }
        });
    }

    /**
     * Changes the list and the adapter, so it must run on the UI thread; onEvent posts its call
     * there for that reason.
     */
    private void addMessage(String message) {
        conversation.add(message);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The conversation is in front, so what came in is read.
        SolmeTixApplication.instance().unreadMessage = false;
        // Only new and offline message events are delivered to onEvent.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{
                        EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventOfflineMessage}
        );
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, so no event is handled once the screen leaves the
        // front.
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onPause();
    }

    @Override
    public void onEvent(final EMNotifierEvent event) {
        // The chat callback hands work to runOnUiThread, so the list and adapter are changed only
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SolmeTixApplication.instance().unreadMessage = false;
                // The event data becomes text through String.valueOf, so null data shows as
                // "null".
                addMessage(getString(R.string.chat_service, String.valueOf(event.getData())));
            }
        });
    }
}
