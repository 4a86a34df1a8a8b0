/*
 * Tests the core layer through the objects SolmeTixApplication builds: the main controller's home
 * and user controllers, network tasks, and the greenDAO store. HomeScreen and CenterScreen are
 * minimal screens to which attachUi hands the controller's callbacks. A test calls those callbacks
 * and waits for the data to land in a field. Other tests run tasks directly and override onNext
 * and onError to see which one is called. The last two tests check PayResult parsing and the token
 * hash.
 */
package com.solmetix.lclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.solmetix.alipay.util.PayResult;
import com.solmetix.customer.BackendTest;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppVersion;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDataBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommendsBean;
import com.solmetix.lclib.catretro.bean.userJson.PersonCenterBean;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.controller.HomePageController;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.DaoMaster;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.models.dao.UserDao;
import com.solmetix.lclib.tasks.RxNetError;
import com.solmetix.lclib.tasks.home.FetchHomeData;
import com.solmetix.lclib.tasks.user.ActionUserLogin;
import com.solmetix.lclib.tasks.user.FecthValidateCode;
import com.solmetix.utilib.utils.DeviceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The core layer as SolmeTixApplication joins it: tasks, controllers, state and greenDAO. */
public class CoreLayerTest extends BackendTest {

    private static MainController main() {
        return SolmeTixApplication.getApplicationHelper().getMainController();
    }

    static class HomeScreen implements HomePageController.HomePageUi {
        /**
         * This is set by setCallbacks when the screen is attached and is null before that.
         */
        HomePageController.HomePageCallback callbacks;
        HomeDataBean home;

        @Override
        public void setCallbacks(HomePageController.HomeUiCallback callbacks) {
            // The cast fixes the controller's callback type; a callback of another type would
            // throw ClassCastException.
            this.callbacks = (HomePageController.HomePageCallback) callbacks;
        }

        @Override
        public void loadListData(HomeDataBean homeDataBean) {
            // This is the only data recorded; the other callbacks are left empty because no test
            // reads them.
            home = homeDataBean;
        }

        @Override
        public void updateRecommendsData(HomeRecommendsBean homeRecommendsBean) {
        }

        @Override
        public void appendRecommendsData(HomeRecommendsBean homeRecommendsBean) {
        }

        @Override
        public void updateCompleted() {
        }

        @Override
        public void appendCompleted() {
        }

        @Override
        public void fetchAppVersion(HomeAppVersion data) {
        }
    }

    static class CenterScreen implements UserController.CenterUi {
        UserController.PersonCenterCallback callbacks;
        PersonCenterBean person;

        @Override
        public void setCallbacks(UserController.UserUiCallback callbacks) {
            this.callbacks = (UserController.PersonCenterCallback) callbacks;
        }

        @Override
        public void loadPersonInfo(PersonCenterBean data) {
            person = data;
        }
    }

    @Test
    public void fetchTaskBringsTheBackendsHomeDataToItsScreen() {
        HomeScreen screen = new HomeScreen();
        main().getHomePageController().attachUi(screen);
        screen.callbacks.fetchHomeData();
        await(() -> screen.home != null);
        assertEquals(3, screen.home.carousel_image_list.size());
        assertFalse(screen.home.recommend_list.isEmpty());
    }

    @Test
    public void registeredUserAndTokenAreKeptAndTheTokenIsSentLater() {
        User user = register("13800000001", "secret12");
        assertNotNull(user.getToken());
        // The app's database is opened by its file name to read users flagged as logged in,
        // bypassing the controllers.
        List<User> stored = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "lcat-db", null)
                .getWritableDatabase()).newSession().getUserDao().queryBuilder()
                .where(UserDao.Properties.IsLogin.eq(true)).list();
        // There is exactly one logged-in row, holding the same token that register returned.
        assertEquals(1, stored.size());
        assertEquals(user.getToken(), stored.get(0).getToken());

        CenterScreen center = new CenterScreen();
        main().getUserController().attachUi(center);
        // The person-center request needs the stored token, so an error_code of 0 shows the token
        // was sent.
        center.callbacks.getPersonInfo();
        await(() -> center.person != null);
        assertEquals(0, center.person.error_code);
    }

    @Test
    public void serverErrorReachesOnErrorAsRxNetErrorAndNeverOnNext() {
        register("13800000002", "secret12");
        final Throwable[] error = new Throwable[1];
        final boolean[] next = new boolean[1];
        // A wrong password for a registered number makes the backend answer with an error.
        new ActionUserLogin("13800000002", "wrong-password") {
            @Override
            public void onNext(UserBean data) {
                next[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                // The super call is kept because it shows the toast checked at the end.
                super.onError(e);
            }
        }.execute();
        await(() -> error[0] != null);
        // The error arrives as RxNetError, and its message is what the toast shows.
        assertTrue(error[0] instanceof RxNetError);
        assertFalse(next[0]);
        assertEquals(((RxNetError) error[0]).getError_msg(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkOnlyAToastIsShown() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the task must stop before any request and call neither callback.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final boolean[] answered = new boolean[1];
        new FetchHomeData() {
            @Override
            public void onNext(HomeDataBean info) {
                answered[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                answered[0] = true;
            }
        }.execute();
        // The sleep gives background work time, and idle then runs anything it posted to the main
        // thread, so a late callback would still be seen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answered[0]);
        assertEquals(context.getString(R.string.lclib_without_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payResultReadsTheStatusBetweenItsBraces() {
        // The status is read between the braces after resultStatus=, whether that pair comes first
        // or second.
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={ok}").getResultStatus());
        assertEquals("6001", new PayResult("memo={取消};resultStatus={6001};result={}").getResultStatus());
        // Without a resultStatus pair, the status is null.
        assertNull(new PayResult("memo={}").getResultStatus());
    }

    @Test
    public void timeStampedTokenHashesTheSentTimeStampAndTheToken() {
        FetchHomeData task = new FetchHomeData() {
            @Override
            public void onNext(HomeDataBean info) {
                // The stamp is read inside onNext, so it is the same one the hash must use.
                String stamp = getTimeStamp();
                // The token hash is the MD5 of the time stamp followed by the token.
                assertEquals(DeviceUtil.getMD5Value(stamp + "abc"), getTimeStampedToken("abc"));
            }
        };
        // onNext is called directly with null, so the assertion runs on this thread and no request
        // is made.
        task.onNext(null);
        // This pins getMD5Value to the standard MD5 digest of abc in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceUtil.getMD5Value("abc"));
    }
}
