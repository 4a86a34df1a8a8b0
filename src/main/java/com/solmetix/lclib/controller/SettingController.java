/*
 * Connects settings screens to logout and feedback actions. createUiCallbacks gives each screen a
 * callback object chosen by its Ui subtype. Those callbacks start background tasks, and each
 * task's result goes back to the first registered screen of the matching subtype. Login state is
 * read and cleared through applicationState, which the logout task also changes when the server
 * reports success. Cache size, cache cleaning and the version name are passed straight to utility
 * classes.
 */
package com.solmetix.lclib.controller;

import android.app.Application;
import android.util.Log;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.user.ActionAddFeedback;
import com.solmetix.lclib.tasks.user.ActionUserLoginOut;
import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DataCleanManager;

public class SettingController extends BaseUiController<SettingController.SettingUi,SettingController.SettingUiCallback> {

    @Override
    protected SettingUiCallback createUiCallbacks(SettingUi activity) {
        // Screens implementing SettingHomeUi get the logout callbacks and SettingFeedbackUi
        // screens get the feedback callback; any other SettingUi gets null.
        if(activity instanceof SettingHomeUi){
            return new SettingHomeCallback() {
                @Override
                public void loginOut() {
                    // The token is read when the callback runs, so a logged-in user must exist
                    // then. With no stored user, getLoginedUser returns null and this call throws.
                    new ActionUserLoginOutTask(applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void clearUserInfo() {
                    // Clears the login only on the device, with no server call, unlike loginOut.
                    applicationState.loginOut();
                }
            };
        }else if(activity instanceof SettingFeedbackUi){
            return new SettingFeedbackCallback() {
                @Override
                public void addFeedback(String content, String contact) {
                    new ActionAddFeedbackTask(content, contact).execute();
                }
            };
        }
        return null;
    }

    @Override
    public boolean hasLogined() {
        // Both a stored user and its IsLogin flag are needed; a user row kept after logout has the
        // flag false and counts as logged out.
        return applicationState.getLoginedUser() != null && applicationState.getLoginedUser().getIsLogin();
    }

    public interface SettingUi extends Ui<SettingUiCallback>{

    }

    public interface SettingUiCallback{

    }

    public interface SettingHomeUi extends SettingUi{
        void loginOuted(InfoBean loginOut);
    }
    public interface SettingHomeCallback extends SettingUiCallback{
        void loginOut();
        void clearUserInfo();
    }

    private class ActionUserLoginOutTask extends ActionUserLoginOut {

        public ActionUserLoginOutTask(String token) {
            super(token);
        }

        @Override
        public void onNextBackgroundSuccess(InfoBean loginOut) {
            Log.v("loginout", "usercontroller " + applicationState);
            // Local login is cleared only when the server answers with error_code 0. Any other
            // code leaves the user logged in on the device, while onNext still forwards the result
            // to the screen.
            if(loginOut.error_code == 0) {
                applicationState.loginOut();
            }
        }

        @Override
        public void onNext(InfoBean loginOut) {
            // Only the first SettingHomeUi found gets the result; the break keeps any later ones
            // from seeing it.
            for(Ui ui : getUis()){
                if(ui instanceof SettingHomeUi){
                    ((SettingHomeUi) ui).loginOuted(loginOut);
                    break;
                }
            }
        }
    }

    public interface SettingFeedbackUi extends SettingUi{
        void addedFeedback();
    }
    public interface SettingFeedbackCallback extends SettingUiCallback{
        void addFeedback(String content, String contact);
    }

    private class ActionAddFeedbackTask extends ActionAddFeedback {

        public ActionAddFeedbackTask(String content, String contact) {
            super(content, contact);
        }

        @Override
        public void onNext(InfoBean infoBean) {
            // The screen is told about every result alike; the InfoBean, including its error_code,
            // is not passed on.
            for(Ui ui : getUis()){
                if(ui instanceof SettingFeedbackUi){
                    ((SettingFeedbackUi) ui).addedFeedback();
                    break;
                }
            }
        }

    }

    /**
     * 获得缓存文件夹大小
     */
    public String getCacheSize(Application radApplication){
        return DataCleanManager.getCacheSize(radApplication);
    }

    public void cleanCache(Application radApplication){
        DataCleanManager.cleanCache(radApplication);
    }

    public String getVersionName(){
        return AppSystemUtil.getVersionName();
    }
}
