package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.user.FecthValidateCode;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmetix.utilib.utils.DeviceUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Base of the job tests: the app runs under Robolectric against the backend replacement, which
 * starts once on a free port of this machine; the app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class BackendTest {
    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer started = BackendServer.start(0);
            System.setProperty("lcat.server.url", started.url());
            return started;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: the answers come on the io threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts that the activity's window shows: every visible TextView's text, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The activity that the given one started last, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next screen the app starts (from an activity or, as the WeChat stand-in does, from the application), built with its intent. */
    protected static <T extends Activity> ActivityController<T> opened(Class<T> screen) {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]);
    }

    /** Makes WeChat's package installed, as the app checks before it pays by WeChat. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private static class RegisterScreen implements UserController.CreateUi {
        UserController.UserCreateCallback callbacks;
        InfoBean code;
        UserBean created;

        @Override
        public void setCallbacks(UserController.UserUiCallback callbacks) {
            this.callbacks = (UserController.UserCreateCallback) callbacks;
        }

        @Override
        public void gotValidateCode(InfoBean data) {
            code = data;
        }

        @Override
        public void userCreated(UserBean data) {
            created = data;
        }
    }

    /** Registers a new phone account through the controller, with the code the backend made. */
    protected static User register(String phone, String password) {
        RegisterScreen screen = new RegisterScreen();
        SolmeTixApplication.getApplicationHelper().getMainController().getUserController().attachUi(screen);
        screen.callbacks.getValidateCode(phone, UserController.UserType.PHONE, FecthValidateCode.ServiceType.REGISTER);
        await(() -> screen.code != null);
        screen.callbacks.create(phone, UserController.UserType.PHONE, server.lastCode(phone), password);
        await(() -> screen.created != null);
        SolmeTixApplication.getApplicationHelper().getMainController().getUserController().detachUi(screen);
        return SolmeTixApplication.getApplicationHelper().getMainController().getUserController().getLoginedUser();
    }

    /** The first visible view under v that p accepts, or null. */
    protected static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible TextView of the activity that shows s, or null. */
    protected static View text(Activity a, String s) {
        return find(a.getWindow().getDecorView(), v -> v instanceof TextView && s.equals(((TextView) v).getText().toString()));
    }

    /** The user's request to the backend, signed as the app signs it: token = md5(time_stamp + token). */
    protected static JsonObject post(User user, String path, String json) {
        try {
            JsonObject body = new JsonParser().parse(json).getAsJsonObject();
            String stamp = String.valueOf(System.currentTimeMillis());
            body.addProperty("time_stamp", stamp);
            body.addProperty("token", DeviceUtil.getMD5Value(stamp + user.getToken()));
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
