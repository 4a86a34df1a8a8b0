/*
 * Drives the account screens end to end under Robolectric, against the backend behind
 * BackendTest's server. Each test registers its own phone number, so no two tests share an
 * account. Tests type into views by id, click, and follow each started intent with openController.
 * Results are read from visible text, the latest toast or dialog, the app's logged-in user, or a
 * separate login through ActionUserLogin. The calling activity is paused before a screen opens
 * over it, and a button clicked twice within a test first waits out its throttle.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmetix.customer.view.activity.ForgetPasswordActivity;
import com.solmetix.customer.view.activity.SettingsActivity;
import com.solmetix.customer.view.activity.UpdateUserNameActivity;
import com.solmetix.customer.view.activity.UpdateUserPasswordActivity;
import com.solmetix.customer.view.activity.UserInfoActivity;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer.view.activity.UserRegisterActivity;
import com.solmetix.customer.view.activity.VerifyPhoneActivity;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.tasks.user.ActionUserLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, forgotten password, log out, bind phone; the Me tab and the profile. */
public class AccountTest extends BackendTest {

    /** The main screen on its Me tab (MainActivity is singleTask: the tab's intent comes back to it). */
    private static ActivityController<MainActivity> meTab() {
        // setup takes the activity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.main_menu_me)).setChecked(true);
        // newIntent delivers the started intent to the same instance instead of building a second
        // MainActivity.
        main.newIntent(nextStarted(main.get()));
        await(() -> true);
        return main;
    }

    /** Clicks the view and opens the activity that the click starts, as Android would. */
    private static <T extends Activity> ActivityController<T> openController(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent intent = nextStarted(from);
        // Checking the target class first makes a wrong navigation fail here, with a clear
        // message, rather than later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras on to the new screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        return openController(from, id, type).get();
    }

    /** Before a view's second click: its RxView throttle lets one click through each 500 ms. */
    private static void waitOutThrottle() {
        try {
            // 510 ms clears the 500 ms window with 10 ms to spare.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure rather than a silently shorter wait.
            throw new AssertionError(e);
        }
    }

    private static void clickAgain(Activity activity, int id) {
        waitOutThrottle();
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Null stands for a hidden view, so assertNull checks that a field is not shown; a visible
        // view must be a TextView.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    private static void submit(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Waits for the screen to finish after the click; the tests use this for submits that
        // close their screen on success.
        await(activity::isFinishing);
    }

    private static String toast(String text) {
        // Only the newest toast is compared, so a matching toast that another one replaces would
        // not satisfy the wait.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        return text;
    }

    /** Asks the backend itself: logs in with the task the app uses, outside the app's state. */
    private static UserBean backendLogin(String phone, String password) {
        // A one-element array lets the anonymous subclass hand its result out, since it cannot
        // assign a local variable.
        final UserBean[] answer = new UserBean[1];
        new ActionUserLogin(phone, password) {
            @Override
            public void onNext(UserBean data) {
                answer[0] = data;
            }
        }.execute();
        // Waits for onNext; the task's other callbacks are not overridden here.
        await(() -> answer[0] != null);
        return answer[0];
    }

    private static void codeFor(Activity screen, int getCode, String phone) {
        // The code from before the click is kept so that a new code can be told apart from an old
        // one for the same phone, as when a test asks twice.
        String before = server.lastCode(phone);
        screen.findViewById(getCode).performClick();
        await(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before));
    }

    /** The profile's phone screen, whose first submit unbinds the logged-in account's own phone. */
    private static VerifyPhoneActivity verifyScreenAfterUnbinding(String phone) {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        VerifyPhoneActivity verify = open(info, R.id.user_info_update_phone, VerifyPhoneActivity.class);
        type(verify, R.id.verify_phone, phone);
        codeFor(verify, R.id.verify_get_vc, phone);
        type(verify, R.id.verify_input_code, server.lastCode(phone));
        verify.findViewById(R.id.verify_btn).performClick();
        // Waiting for this message marks the unbind as done before the screen is handed back.
        toast(verify.getString(R.string.verify_phone_binding_failure));
        return verify;
    }

    @Test
    public void registerWithTheBackendsCodeLogOutAndLogInShowTheUserOnTheMeTab() {
        String phone = "13800006001";
        ActivityController<MainActivity> main = meTab();
        // Not logged in yet, so the name view is hidden.
        assertNull(text(main.get(), R.id.me_name));
        // The caller is paused before the next screen opens, as on a device.
        main.pause();
        ActivityController<UserLoginActivity> login = openController(main.get(), R.id.me_login, UserLoginActivity.class);
        ActivityController<UserRegisterActivity> register = openController(login.get(), R.id.user_register, UserRegisterActivity.class);
        // The register screen's fields carry forget_ ids.
        type(register.get(), R.id.forget_psw_phone, phone);
        codeFor(register.get(), R.id.forget_get_vc, phone);
        type(register.get(), R.id.forget_psw_vc, server.lastCode(phone));
        type(register.get(), R.id.forget_new_psw, "secret12");
        submit(register.get(), R.id.forget_psw_btn);
        // The main screen is singleTask: coming to the front it closes the screens above it.
        Intent back = nextStarted(register.get());
        // The screens above main are destroyed here, and main then gets the intent through
        // newIntent, acting out what singleTask does on a device.
        register.pause().stop().destroy();
        login.pause().stop().destroy();
        main.newIntent(back).resume();
        // The expected nickname is a fixed prefix plus the phone's last four digits; the same
        // pattern is checked for 6004, 6007 and 6008.
        assertEquals("懒猫6001", text(main.get(), R.id.me_name));

        main.pause();
        SettingsActivity settings = open(main.get(), R.id.me_setting, SettingsActivity.class);
        settings.findViewById(R.id.login_out).performClick();
        // Confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.determine).performClick();
        assertTrue(settings.isFinishing());
        main.resume();
        assertNull(text(main.get(), R.id.me_name));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.me_login).getVisibility());

        main.pause();
        // me_login was already clicked earlier in this test, so its throttle has to pass first.
        waitOutThrottle();
        UserLoginActivity again = open(main.get(), R.id.me_login, UserLoginActivity.class);
        type(again, R.id.login_name, phone);
        type(again, R.id.login_password, "secret12");
        submit(again, R.id.user_login_btn);
        main.resume();
        assertEquals("懒猫6001", text(main.get(), R.id.me_name));
        main.pause().stop().destroy();
    }

    @Test
    public void aWrongPasswordAndAMalformedPhoneAreRefused() {
        register("13800006002", "secret12");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.login_name, "13800006002");
        type(login, R.id.login_password, "wrong12");
        login.findViewById(R.id.user_login_btn).performClick();
        // This message comes from the backend, not from a string resource. The 5-character
        // password that follows is refused locally, with the length hint.
        toast("密码错误");
        type(login, R.id.login_password, "short");
        // A second click on the same button within 500 ms would be dropped by the throttle.
        clickAgain(login, R.id.user_login_btn);
        toast(login.getString(R.string.user_login_password_lenght_hint));
        assertFalse(login.isFinishing());

        // Registration sends any account that is not an e-mail as a phone; the backend refuses it.
        UserRegisterActivity register = open(login, R.id.user_register, UserRegisterActivity.class);
        // Ten digits, one short of the numbers used elsewhere.
        type(register, R.id.forget_psw_phone, "1380000600");
        register.findViewById(R.id.forget_get_vc).performClick();
        toast("手机号格式不正确");
        // The forgotten-password screen checks the account itself before asking for a code.
        ForgetPasswordActivity forget = open(login, R.id.forget_password, ForgetPasswordActivity.class);
        type(forget, R.id.forget_psw_phone, "1380000600");
        forget.findViewById(R.id.forget_get_vc).performClick();
        toast(forget.getString(R.string.forget_password_verification_name_hint));
        // No code was issued for the malformed number.
        assertNull(server.lastCode("1380000600"));
    }

    @Test
    public void aResetPasswordLogsIn() {
        String phone = "13800006003";
        register(phone, "secret12");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ForgetPasswordActivity forget = open(login, R.id.forget_password, ForgetPasswordActivity.class);
        type(forget, R.id.forget_psw_phone, phone);
        codeFor(forget, R.id.forget_get_vc, phone);
        type(forget, R.id.forget_psw_vc, server.lastCode(phone));
        type(forget, R.id.forget_new_psw, "renewed34");
        submit(forget, R.id.forget_psw_btn);
        toast(forget.getString(R.string.forget_password_success_hint));

        // The login screen stayed under the forgotten-password screen and is used again once that
        // screen closes.
        type(login, R.id.login_name, phone);
        type(login, R.id.login_password, "renewed34");
        submit(login, R.id.user_login_btn);
        // The app's user controller must now hold the account that logged in with the new
        // password.
        assertEquals(phone, SolmeTixApplication.getApplicationHelper().getMainController().getUserController()
                .getLoginUser().getUsername());
    }

    @Test
    public void theMeTabShowsThePersonCentreAndANewNicknameAndPasswordReachTheBackend() {
        String phone = "13800006004";
        register(phone, "secret12");
        ActivityController<MainActivity> main = meTab();
        // A new account holds two valid coupons and an unread welcome message.
        await(() -> "优惠券(2)".equals(text(main.get(), R.id.me_coupon)));
        // The coupon line shows after loading, so it is awaited; once it is there, the message
        // badge and the name are checked directly.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.me_message_num).getVisibility());
        assertEquals("懒猫6004", text(main.get(), R.id.me_name));

        main.pause();
        UserInfoActivity info = open(main.get(), R.id.me_user_info_rl, UserInfoActivity.class);
        // Both edit screens open from the same profile screen, which stays open between them.
        UpdateUserNameActivity name = open(info, R.id.user_info_update_name, UpdateUserNameActivity.class);
        type(name, R.id.update_info_name, "旅行家");
        submit(name, R.id.head_right_text);
        UpdateUserPasswordActivity password = open(info, R.id.user_info_update_psw, UpdateUserPasswordActivity.class);
        type(password, R.id.update_psw_old, "secret12");
        type(password, R.id.update_psw_new, "changed56");
        type(password, R.id.update_psw_ok, "changed56");
        submit(password, R.id.update_psw_btn);
        // On resume the Me tab must show the new nickname.
        main.resume();
        assertEquals("旅行家", text(main.get(), R.id.me_name));

        // The last login goes straight to the backend, so it proves the new password and nickname
        // were saved there and not only in the app.
        main.pause().stop().destroy();
        UserBean answer = backendLogin(phone, "changed56");
        assertEquals("旅行家", answer.data.getNickname());
    }

    @Test
    public void profileChangesAreRefusedAsTheCodeSays() {
        register("13800006005", "secret12");
        UpdateUserNameActivity name = Robolectric.buildActivity(UpdateUserNameActivity.class).setup().get();
        // A one-character name is refused by the length rule.
        type(name, R.id.update_info_name, "猫");
        name.findViewById(R.id.head_right_text).performClick();
        toast(name.getString(R.string.update_user_name_lenght_input_error_hint));

        UpdateUserPasswordActivity password = Robolectric.buildActivity(UpdateUserPasswordActivity.class).setup().get();
        type(password, R.id.update_psw_old, "secret12");
        type(password, R.id.update_psw_new, "changed56");
        // The new password and its confirmation differ in the last digit, so the local check
        // refuses them.
        type(password, R.id.update_psw_ok, "changed57");
        password.findViewById(R.id.update_psw_btn).performClick();
        toast(password.getString(R.string.update_user_password_new_and_affirm_inconsistent));
        type(password, R.id.update_psw_old, "notmine1");
        type(password, R.id.update_psw_ok, "changed56");
        clickAgain(password, R.id.update_psw_btn);
        // With matching new passwords and a wrong old one, the request passes the local checks and
        // is refused with the backend's message.
        toast("原密码错误");
        // None of these refusals closes either screen.
        assertFalse(name.isFinishing() || password.isFinishing());
    }

    @Test
    public void verifyPhoneUnbindsTheAccountsPhoneAndBindsItAgain() {
        String phone = "13800006006";
        register(phone, "secret12");
        VerifyPhoneActivity verify = verifyScreenAfterUnbinding(phone);
        assertFalse(verify.isFinishing());
        // Unbound, the same screen now binds: the backend issues a BINDPHONE code.
        waitOutThrottle();
        // The get-code button was already clicked inside verifyScreenAfterUnbinding, hence the
        // throttle wait just before.
        codeFor(verify, R.id.verify_get_vc, phone);
        type(verify, R.id.verify_input_code, server.lastCode(phone));
        clickAgain(verify, R.id.verify_btn);
        // A successful bind closes the screen, and then its success message is checked.
        await(verify::isFinishing);
        toast(verify.getString(R.string.verify_phone_binding_success));
    }

    @Test
    public void bindingAPhoneThatAnotherAccountHoldsAsksFirstAndOnlyTheConfirmMovesIt() {
        // held is registered to the first account and later moved to the second; own, registered
        // last, is the phone that verifyScreenAfterUnbinding unbinds.
        String held = "13800006007", own = "13800006008";
        register(held, "secret12");
        register(own, "secret34");
        VerifyPhoneActivity verify = verifyScreenAfterUnbinding(own);
        type(verify, R.id.verify_phone, held);
        waitOutThrottle();
        codeFor(verify, R.id.verify_get_vc, held);
        type(verify, R.id.verify_input_code, server.lastCode(held));
        clickAgain(verify, R.id.verify_btn);
        // The question dialog appears after the backend answers, so it is awaited.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("该手机号已绑定其他账号，确定改为绑定当前账号吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        assertFalse(verify.isFinishing());
        // Before the confirm nothing has moved: held still logs into its first account.
        assertEquals("懒猫6007", backendLogin(held, "secret12").data.getNickname());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        await(verify::isFinishing);
        toast(verify.getString(R.string.verify_phone_binding_success));
        // After the confirm, held with own's password logs into the second account, which shows
        // the phone has moved.
        assertEquals("懒猫6008", backendLogin(held, "secret34").data.getNickname());
    }
}
