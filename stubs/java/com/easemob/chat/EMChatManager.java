/*
 * Stand-in for com.easemob.chat.EMChatManager of the Easemob chat SDK, which no registry serves. A
 * plain stand-in written from its callers (LCatApplicationHelper, UserController, MainActivity): no
 * network; account creation succeeds, login answers onSuccess, and event listeners are kept so that
 * a test can deliver an event to them with deliverEventForTest.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private static final String NEW_MESSAGE_ACTION = "com.easemob.chat.standin.NEW_MESSAGE";

    private static final EMChatManager instance = new EMChatManager();

    private final Map<EMEventListener, List<EMNotifierEvent.Event>> listeners = new LinkedHashMap<>();

    public static EMChatManager getInstance() {
        return instance;
    }

    public String getNewMessageBroadcastAction() {
        return NEW_MESSAGE_ACTION;
    }

    public void createAccountOnServer(String username, String password) throws EaseMobException {
    }

    public void login(String username, String password, EMCallBack callback) {
        callback.onSuccess();
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        listeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * For tests: hands the event, on the calling thread, to every listener registered for its
     * kind, as the SDK does when a chat event arrives.
     */
    public void deliverEventForTest(EMNotifierEvent event) {
        List<EMEventListener> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : listeners.entrySet()) {
                if (entry.getValue().contains(event.getEvent())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (EMEventListener listener : targets) {
            listener.onEvent(event);
        }
    }
}
