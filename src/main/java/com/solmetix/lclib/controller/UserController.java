/*
 * Connects user-account screens to network tasks. Screens register as UI objects, and
 * createUiCallbacks gives each one a callback object chosen by which UI interface it implements.
 * Those callbacks start task subclasses, most carrying the logged-in user's token read from
 * applicationState. Each task subclass overrides onNext to find the first registered UI of the
 * matching interface and pass it the server response, and some also override
 * onNextBackgroundSuccess to store results in applicationState. Login and registration also decode
 * the returned token, save the user, publish the token through AppSystemUtil and start
 * loginEasemobAccount, which picks or creates a chat account on an IO thread and logs into it from
 * the main thread.
 */
package com.solmetix.lclib.controller;

import android.util.Base64;
import android.util.Log;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.CollectionsBean;
import com.solmetix.lclib.catretro.bean.userJson.CommentsBean;
import com.solmetix.lclib.catretro.bean.userJson.CouponsBean;
import com.solmetix.lclib.catretro.bean.userJson.HotelsBean;
import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.catretro.bean.userJson.NotificationListBean;
import com.solmetix.lclib.catretro.bean.userJson.PersonCenterBean;
import com.solmetix.lclib.catretro.bean.userJson.SearchHotelsBean;
import com.solmetix.lclib.catretro.bean.userJson.TravelerBean;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentBean;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItemBean;
import com.solmetix.lclib.catretro.bean.util.UploadImagesBean;
import com.solmetix.lclib.catretro.params.CommentParam;
import com.solmetix.lclib.models.dao.Hotel;
import com.solmetix.lclib.models.dao.PersonCenter;
import com.solmetix.lclib.models.dao.Traveler;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.comment.ActionEnterComment;
import com.solmetix.lclib.tasks.product.ActionCancelFavourite;
import com.solmetix.lclib.tasks.user.ActionAddComment;
import com.solmetix.lclib.tasks.user.ActionAddHotel;
import com.solmetix.lclib.tasks.user.ActionAddTraveler;
import com.solmetix.lclib.tasks.user.ActionBindPhoneWithState;
import com.solmetix.lclib.tasks.user.ActionChangeUserInfo;
import com.solmetix.lclib.tasks.user.ActionDeleteHotel;
import com.solmetix.lclib.tasks.user.ActionDeleteNotifications;
import com.solmetix.lclib.tasks.user.ActionDeleteTraveler;
import com.solmetix.lclib.tasks.user.ActionEditHotel;
import com.solmetix.lclib.tasks.user.ActionEditTraveler;
import com.solmetix.lclib.tasks.user.ActionFindbackPassword;
import com.solmetix.lclib.tasks.user.ActionModifyPassword;
import com.solmetix.lclib.tasks.user.ActionSearchHotel;
import com.solmetix.lclib.tasks.user.ActionSetNotificationReaded;
import com.solmetix.lclib.tasks.user.ActionUserLogin;
import com.solmetix.lclib.tasks.user.ActionUserRegiste;
import com.solmetix.lclib.tasks.user.FecthValidateCode;
import com.solmetix.lclib.tasks.user.FetchPersonCenter;
import com.solmetix.lclib.tasks.user.FetchUserCollections;
import com.solmetix.lclib.tasks.user.FetchUserComments;
import com.solmetix.lclib.tasks.user.FetchUserCoupon;
import com.solmetix.lclib.tasks.user.FetchUserHotels;
import com.solmetix.lclib.tasks.user.FetchUserNotificationList;
import com.solmetix.lclib.tasks.user.FetchUserTravelers;
import com.solmetix.lclib.tasks.user.FetchWaitComments;
import com.solmetix.lclib.tasks.util.ActionUploadImage;
import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DeviceUtil;
import com.solmetix.utilib.utils.StringUtil;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The generic parameters tie every registered UI to UserUi and every callback to UserUiCallback.
 * getUis() and applicationState, used throughout, come from BaseUiController.
 */
public class UserController extends BaseUiController<UserController.UserUi, UserController.UserUiCallback> {
    public UserController() {
        super();
    }

    @Override
    protected UserUiCallback createUiCallbacks(UserUi ui) {
        // Stays null unless one of the branches below assigns it.
        UserUiCallback callback = null;
        if (ui instanceof UserController.LoginUi) {
            callback = new UserController.UserLoginCallback() {

                @Override
                public void login(String account, String password) {
                    // Each call builds a new task. Its reply comes back through
                    // UserLoginTask.onNext to the first registered LoginUi.
                    new UserController.UserLoginTask(account, password).execute();
                }
            };
        } else if (ui instanceof UserController.CenterUi) {
            callback = new UserController.PersonCenterCallback() {

                @Override
                public void getPersonInfo() {
                    User user = applicationState.getLoginedUser();
                    // Unlike most callbacks here, this one tolerates having no logged-in user: the
                    // fetch is skipped and the CenterUi gets no reply at all.
                    if (user != null)
                        new UserController.FetchPersonCenterTask(String.valueOf(user.getUser_id()), user.getToken())
                                .execute();
                }

            };
        } else if (ui instanceof UserController.CreateUi) {
            callback = new UserController.UserCreateCallback() {
                @Override
                public void create(String account, UserController.UserType account_type, String validate_code,
                        String password) {
                    // The enum is sent as its toString() name, so UserType.PHONE becomes "PHONE".
                    // On success ActionUserRegisteTask logs the new user in exactly as a login
                    // does.
                    new UserController.ActionUserRegisteTask(account, account_type.toString(), validate_code, password)
                            .execute();
                }

                @Override
                public void getValidateCode(String account, UserController.UserType account_type,
                        FecthValidateCode.ServiceType service_type) {
                    // Uses the subclass that routes the code reply to a CreateUi. The find-back
                    // and bind-phone branches use their own subclasses for the same request, so
                    // each screen only receives replies it asked for.
                    new UserController.FecthValidateCodeTask(account, account_type.toString(), service_type.toString())
                            .execute();
                }
            };

        } else if (ui instanceof UserController.FindbackPwdUi) {
            callback = new UserController.FindbackPwdCallback() {

                @Override
                public void findbackPwd(String account, UserController.UserType account_type, String validate_code,
                        String password) {
                    // The account type is passed to this task as the enum itself, while
                    // registration and code requests pass its string name.
                    new UserController.ActionFindbackPasswordTask(
                            account,
                            account_type,
                            validate_code,
                            password).execute();
                }

                @Override
                public void getValidateCode(String account, UserController.UserType account_type,
                        FecthValidateCode.ServiceType service_type) {
                    new UserController.FecthValidateCodeFinbackTask(account, account_type.toString(),
                            service_type.toString()).execute();
                }
            };
        } else if (ui instanceof UserController.ChangePwdUi) {
            callback = new UserController.ChangePwdCallback() {

                @Override
                public void changePwd(String old_password, String new_password, String token) {
                    // The token comes from the caller here rather than from applicationState,
                    // unlike the other token-bearing callbacks.
                    new UserController.ActionModifyPasswordTask(old_password, new_password, token).execute();
                }
            };
        } else if (ui instanceof UserController.BindPhoneUi) {
            callback = new UserController.BindPhoneCallback() {

                @Override
                public void bindPhoneWithState(String phone, String validate_code, boolean is_bind, int confirm) {
                    // Requires a logged-in user, because the token is read straight from it.
                    // is_bind travels into the task so the reply can tell the UI which action it
                    // answers.
                    new UserController.ActionBindPhoneWithStateTask(phone, validate_code, is_bind, confirm,
                            applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void getValidateCode(String account, UserController.UserType account_type,
                        FecthValidateCode.ServiceType service_type) {
                    new UserController.FecthValidateCodeBindPhoneTask(account, account_type.toString(),
                            service_type.toString()).execute();
                }

                @Override
                public void saveUser(User user) {
                    // Delegates straight to applicationState.saveUser, the same store that the
                    // login, registration and nickname tasks write to.
                    applicationState.saveUser(user);
                }
            };
        } else if (ui instanceof UserController.UserTravelerUi ||
                ui instanceof UserController.UserEditTravelerUi ||
                ui instanceof UserController.UserAddTravelerUi) {
            // One callback serves the traveler list, edit and add screens. Each task below routes
            // its reply to the screen type that expects it: an added traveler goes to
            // UserAddTravelerUi, and a delete goes to UserTravelerUi.
            callback = new UserController.UserTravelerCallback() {

                @Override
                public void fetchTravelers() {
                    // Index 0 requests the first page, which FetchTravelersTask.onNext reports
                    // through fetchedTravelers rather than appendedTravelers.
                    new UserController.FetchTravelersTask(applicationState.getLoginedUser().getToken(), 0).execute();
                }

                @Override
                public ModifyTravelerBuilder editTraveler() {
                    // Returns a fresh builder on every call, so values set on one builder never
                    // carry over to the next.
                    return new ModifyTravelerBuilder();
                }

                @Override
                public void deleteTraveler(int id) {
                    // The delete task gets only the id and no token, unlike the add and fetch
                    // calls in this callback.
                    new UserController.ActionDeleteTravelerTask(id).execute();
                }

                @Override
                public void addTraveler(String name, String first_name, String last_name) {
                    new UserController.ActionAddTravelerTask(
                            name, first_name, last_name,
                            applicationState.getLoginedUser().getToken())
                            .execute();
                }

                @Override
                public void appendedTravelers(int lastIndex) {
                    // A non-zero lastIndex, for example 20, makes the reply arrive through
                    // appendedTravelers, so the screen can add to its list instead of replacing
                    // it.
                    new UserController.FetchTravelersTask(applicationState.getLoginedUser().getToken(), lastIndex)
                            .execute();
                }
            };
        } else if (ui instanceof UserController.UserHotelUi ||
                ui instanceof UserController.UserModifyHotelUi) {
            callback = new UserController.UserHotelCallback() {
                @Override
                public void fetchHotels() {
                    // As with travelers, index 0 means a fresh load and any other index means a
                    // further page.
                    new UserController.FetchUserHotelsTask(applicationState.getLoginedUser().getToken(), 0).execute();
                }

                @Override
                public void appendHotels(int lastIndex) {
                    new UserController.FetchUserHotelsTask(applicationState.getLoginedUser().getToken(), lastIndex)
                            .execute();
                }

                @Override
                public void addHotel(String name, String address, String phone, int hotel_id, int type) {
                    // The reply goes to UserModifyHotelUi.hotelAdded, not to the list screen, so
                    // nothing here reloads the hotel list.
                    new UserController.ActionAddHotelTask(name, address, phone, hotel_id, type, applicationState
                            .getLoginedUser().getToken()).execute();
                }

                @Override
                public void editHotel(int id, String name, String address, String phone, int hotel_id, int type) {
                    new UserController.ActionEditHotelTask(id, name, address, phone, hotel_id, type, applicationState
                            .getLoginedUser().getToken()).execute();
                }

                @Override
                public void deleteHotel(int id) {
                    // The delete reply goes to UserHotelUi.hotelDeleted. Add and edit replies go
                    // to UserModifyHotelUi instead.
                    new ActionDeleteHotelTask(id, applicationState.getLoginedUser().getToken()).execute();
                }
            };
        } else if (ui instanceof UserController.UserSearchHotelUi) {
            callback = new UserController.UserHotelSearchCallback() {

                @Override
                public void searchHotels(String name, int lastIndex) {
                    // Search sends no token. lastIndex 0 starts a new search and any other value
                    // loads more results; the same test also decides which completion method the
                    // UI receives.
                    new ActionSearchHotelTask(name, lastIndex).execute();
                }
            };
        } else if (ui instanceof UserController.UserCouponUi) {
            callback = new UserController.UserCouponCallback() {

                @Override
                public void fetchCoupons() {
                    // Coupons are fetched in one request with no paging index.
                    new FetchUserCouponTask(applicationState.getLoginedUser().getToken()).execute();
                }
            };
        } else if (ui instanceof UserController.UserCommentUi ||
                ui instanceof UserController.UserAddCommentUi) {
            callback = new UserController.UserCommentCallback() {

                @Override
                public void fetchComments() {
                    new UserController.FetchUserCommentsTask(applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void addComment(CommentParam param) {
                    // Writes the token into the caller's CommentParam before the task is built, so
                    // the object passed in is itself modified.
                    param.setToken(applicationState.getLoginedUser().getToken());
                    new UserController.ActionAddCommentTask(param).execute();
                }

                @Override
                public void enterComment(String order_id) {
                    // Loads the item for one order. The reply goes to
                    // UserAddCommentUi.enteredComment.
                    new UserController.ActionEnterCommentTask(order_id, applicationState.getLoginedUser().getToken())
                            .execute();
                }

                @Override
                public void uploadImages(List<String> filesPath) {
                    // Upload results go to the comment-adding screen, the same UI that receives
                    // addComment replies.
                    new UserController.ActionUploadImageTask(filesPath, applicationState.getLoginedUser().getToken())
                            .execute();
                }
            };

        } else if (ui instanceof UserController.UserCollectionUi) {
            callback = new UserController.UserCollectionCallback() {
                @Override
                public void fetchCollections(String lastIndex) {
                    // The collections index is a String here and is passed through unchanged,
                    // while the other paged lists use an int.
                    new FetchUserCollectionsTask(lastIndex, applicationState.getLoginedUser().getToken()).execute();
                }

                @Override
                public void deleteCollections(String ids) {
                    // ids reaches the cancel-favourite task as a single string. The reply goes to
                    // UserCollectionUi.collectionDeleted.
                    new ActionCancelFavouriteTask(ids, applicationState.getLoginedUser().getToken()).execute();
                }
            };
        } else if (ui instanceof UserController.UserInfoUi) {
            callback = new UserController.UserInfoCallback() {

                @Override
                public void changeUserNickName(String name) {
                    // On success ActionChangeUserInfoTask also updates and saves the stored user's
                    // nickname, not just the UI.
                    new ActionChangeUserInfoTask(name, applicationState.getLoginedUser().getToken()).execute();
                }
            };
        } else if (ui instanceof UserController.UserNotification) {
            callback = new UserController.UserNotificationCallback() {

                @Override
                public void setNotificationReaded() {
                    // Every notification action checks for a logged-in user first and does nothing
                    // without one, so in that case the UI never receives a reply.
                    if (applicationState.getLoginedUser() != null) {
                        new UserController.ActionSetNotificationReadedTask(applicationState.getLoginedUser().getToken())
                                .execute();
                    }
                }

                @Override
                public void fetchNotifications() {
                    if (applicationState.getLoginedUser() != null) {
                        // Index 0 marks the first page. FetchUserNotificationListTask compares
                        // against it to choose fetchedNotification over appendedNotification.
                        new FetchUserNotificationListTask(0, applicationState.getLoginedUser().getToken()).execute();
                    }
                }

                @Override
                public void appendNotifications(int lastIndex) {
                    if (applicationState.getLoginedUser() != null) {
                        new FetchUserNotificationListTask(lastIndex, applicationState.getLoginedUser().getToken())
                                .execute();
                    }
                }

                @Override
                public void deleteNotifications(String ids) {
                    if (applicationState.getLoginedUser() != null) {
                        new UserController.ActionDeleteNotificationsTask(ids, applicationState.getLoginedUser()
                                .getToken()).execute();
                    }
                }
            };
        } else if (ui instanceof UserController.User2CommentList) {
            callback = new UserController.User2CommentListCallback() {

                @Override
                public void fetch2CommentList() {
                    // Waiting-for-comment lists page the same way: 0 loads the first page, and any
                    // other index appends.
                    new UserController.FetchUserWaitCommentsTask(applicationState.getLoginedUser().getToken(), 0)
                            .execute();
                }

                @Override
                public void append2CommentList(int last_index) {
                    new UserController.FetchUserWaitCommentsTask(applicationState.getLoginedUser().getToken(),
                            last_index).execute();
                }
            };
        }

        // Null when the UI implements none of the interfaces tested above.
        return callback;
    }

    public User getLoginUser() {
        // May return null; the person-centre and notification callbacks check for that before
        // using it.
        return applicationState.getLoginedUser();
    }

    public PersonCenter getPersonInfo() {
        // Returns whatever FetchPersonCenterTask last saved through savePersonCenter, via
        // applicationState.
        return applicationState.getPersonInfo();
    }

    public List<Traveler> generateTravelerList() {
        // Reads traveler data held by applicationState. FetchTravelersTask is the code here that
        // stores it, through setTravelerList.
        return applicationState.generateTravelerList();
    }

    public List<Hotel> generateHotelList() {
        // Reads hotel data held by applicationState. FetchUserHotelsTask stores it through
        // setHotelList.
        return applicationState.generateHotelList();
    }

    public Hotel getSelectedHotel() {
        // The selected hotel and the edit traveler id live in applicationState rather than in this
        // controller, so every screen using it sees the same value.
        return applicationState.getSelectedHotel();
    }

    public void setSelectedHotel(Hotel selectedHotel) {
        applicationState.setSelectedHotel(selectedHotel);
    }

    public void setEditTravelerId(String id) {
        // Stored as a String, though the traveler delete and edit tasks take an int id.
        applicationState.setEditTravelerId(id);
    }

    public String getEditTravelerId() {
        return applicationState.getEditTravelerId();
    }

    /**
     * Stores the user when the reply carries one, then hands the whole reply to the first LoginUi.
     */
    private class UserLoginTask extends ActionUserLogin {

        public UserLoginTask(String account, String passwd) {
            super(account, passwd);
        }

        @Override
        public void onNextBackgroundSuccess(UserBean data) {
            // A reply with no data object is not stored, but onNext still passes the whole reply
            // to the UI either way.
            if (data.data != null) {
                data.data.setIsLogin(true);
                // The server token is Base64-decoded twice before storage, and the decoded bytes
                // become a String in the platform default charset. The saved user, AppSystemUtil
                // and every later callback that reads getToken() use this decoded form.
                data.data.setToken(new String(Base64.decode(
                        Base64.decode(data.data.getToken().getBytes(), Base64.DEFAULT),
                        Base64.DEFAULT)));
                // Order matters: the user must be saved first, because the next line and
                // loginEasemobAccount both read it back from applicationState rather than from
                // data.
                applicationState.saveUser(data.data);
                AppSystemUtil.setUserToken(applicationState.getLoginedUser().getToken());
                loginEasemobAccount();
            }
        }

        @Override
        public void onNext(UserBean data) {
            // Only the first registered LoginUi is told; the break stops delivery to any others.
            // The other onNext methods that break work the same way.
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.LoginUi) {
                    ((UserController.LoginUi) ui).userLogined(data);
                    break;
                }
            }
        }
    }

    /**
     * Base type that every user screen extends to register with this controller. Its subinterfaces
     * decide which callback createUiCallbacks returns.
     */
    public static interface UserUi extends BaseUiController.Ui<UserUiCallback> {

    }

    /**
     * Empty base for every callback interface. A UI has to cast it to the specific callback that
     * matches its UI interface.
     */
    public static interface UserUiCallback {

    }

    public static interface LoginUi extends UserController.UserUi {
        public void userLogined(UserBean data);
    }

    public static interface UserLoginCallback extends UserController.UserUiCallback {
        public void login(String account, String password);
    }

    /**
     * Saves a PersonCenter built from the reply, then passes the raw bean to the first CenterUi.
     */
    private class FetchPersonCenterTask extends FetchPersonCenter {

        public FetchPersonCenterTask(String user_id, String token) {
            super(user_id, token);
        }

        @Override
        public void onNextBackgroundSuccess(PersonCenterBean data) {
            // Copies each counter from the reply into a new PersonCenter, so applicationState
            // holds a model object rather than the network bean. getPersonInfo reads it back
            // later.
            PersonCenter personCenter = new PersonCenter();
            personCenter.setNotification_amount(data.notification_amount);
            personCenter.setNeed_pay_amount(data.need_pay_amount);
            personCenter.setNeed_comment_amount(data.need_comment_amount);
            personCenter.setCoupon_amount(data.coupon_amount);
            personCenter.setComment_amount(data.comment_amount);
            personCenter.setPoint(data.point);
            personCenter.setTaobao_order_amount(data.taobao_order_amount);
            // Tags the record with the logged-in user's id. getPersonInfo only starts this task
            // when such a user exists.
            personCenter.setUser_id(String.valueOf(applicationState.getLoginedUser().getUser_id()));
            applicationState.savePersonCenter(personCenter);
        }

        @Override
        public void onNext(PersonCenterBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.CenterUi) {
                    ((UserController.CenterUi) ui).loadPersonInfo(data);
                    break;
                }
            }
        }
    }

    public static interface CenterUi extends UserController.UserUi {
        public void loadPersonInfo(PersonCenterBean data);
    }

    public static interface PersonCenterCallback extends UserController.UserUiCallback {
        public void getPersonInfo();
    }

    /**
     * The three validate-code subclasses send the same request and differ only in which UI
     * interface receives the reply. Here it is CreateUi.
     */
    private class FecthValidateCodeTask extends FecthValidateCode {

        public FecthValidateCodeTask(String account, String account_type, String service_type) {
            super(account, account_type, service_type);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.CreateUi) {
                    ((UserController.CreateUi) ui).gotValidateCode(data);
                    break;
                }
            }
        }

    }

    /**
     * Bind-phone variant: the reply goes to BindPhoneUi.gotValidateCode.
     */
    private class FecthValidateCodeBindPhoneTask extends FecthValidateCode {

        public FecthValidateCodeBindPhoneTask(String account, String account_type, String service_type) {
            super(account, account_type, service_type);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.BindPhoneUi) {
                    ((UserController.BindPhoneUi) ui).gotValidateCode(data);
                    break;
                }
            }
        }

    }

    /**
     * Find-back variant: the reply goes to FindbackPwdUi.gotValidateCode.
     */
    private class FecthValidateCodeFinbackTask extends FecthValidateCode {

        public FecthValidateCodeFinbackTask(String account, String account_type, String service_type) {
            super(account, account_type, service_type);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.FindbackPwdUi) {
                    ((UserController.FindbackPwdUi) ui).gotValidateCode(data);
                    break;
                }
            }
        }

    }

    /**
     * userCreated receives the full registration reply, whether or not it carried user data.
     */
    public static interface CreateUi extends UserController.UserUi {
        public void gotValidateCode(InfoBean data);

        public void userCreated(UserBean data);

    }

    public static interface FindbackPwdUi extends UserController.UserUi {
        public void gotValidateCode(InfoBean data);

        public void pwdReseted(InfoBean data);
    }

    /**
     * bindPhoneWithState gets the bind flag along with the reply, so one method handles both
     * binding and unbinding.
     */
    public static interface BindPhoneUi extends UserController.UserUi {
        public void gotValidateCode(InfoBean data);

        public void bindPhoneWithState(InfoBean data, boolean is_bind);
    }

    public static interface UserCreateCallback extends UserController.UserUiCallback {
        public void create(String account, UserController.UserType account_type, String validate_code,
                String password);

        public void getValidateCode(String account, UserController.UserType account_type,
                FecthValidateCode.ServiceType service_type);
    }

    public static interface FindbackPwdCallback extends UserController.UserUiCallback {
        public void findbackPwd(String account, UserController.UserType account_type, String validate_code,
                String password);

        public void getValidateCode(String account, UserController.UserType account_type,
                FecthValidateCode.ServiceType service_type);
    }

    public static interface BindPhoneCallback extends UserController.UserUiCallback {
        public void getValidateCode(String account, UserController.UserType account_type,
                FecthValidateCode.ServiceType service_type);

        public void bindPhoneWithState(String phone, String validate_code, boolean is_bind, int confirm);

        public void saveUser(User user);
    }

    /**
     * A successful registration is handled like a login, with the same token decoding, user saving
     * and chat login as UserLoginTask.
     */
    private class ActionUserRegisteTask extends ActionUserRegiste {
        public ActionUserRegisteTask(String account, String account_type, String validate_code, String password) {
            super(account, account_type, validate_code, password);
        }

        @Override
        public void onNextBackgroundSuccess(UserBean data) {
            if (data.data != null) {
                data.data.setIsLogin(true);
                // Same double Base64 decode as login. The two paths must stay in step, because
                // later requests send whatever is stored here.
                data.data.setToken(new String(Base64.decode(
                        Base64.decode(data.data.getToken().getBytes(), Base64.DEFAULT),
                        Base64.DEFAULT)));
                applicationState.saveUser(data.data);
                AppSystemUtil.setUserToken(applicationState.getLoginedUser().getToken());
                loginEasemobAccount();
            }
        }

        @Override
        public void onNext(UserBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.CreateUi) {
                    ((UserController.CreateUi) ui).userCreated(data);
                    break;
                }
            }
        }
    }

    /**
     * Values reach the server through toString(), so renaming a constant changes what is sent.
     */
    public static enum UserType {
        PHONE,
        EMAIL,
        UserType
    }

    /**
     * Nothing in applicationState changes after a password change; only the ChangePwdUi is told.
     */
    private class ActionModifyPasswordTask extends ActionModifyPassword {
        public ActionModifyPasswordTask(String old_password, String new_password, String token) {
            super(old_password, new_password, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.ChangePwdUi) {
                    ((UserController.ChangePwdUi) ui).passwordChange(data);
                    break;
                }
            }
        }
    }

    public static interface ChangePwdUi extends UserController.UserUi {
        public void passwordChange(InfoBean data);

    }

    public static interface ChangePwdCallback extends UserController.UserUiCallback {
        public void changePwd(String old_password, String new_password, String token);
    }

    /**
     * The reset result goes to FindbackPwdUi.pwdReseted. This task stores no user or token.
     */
    private class ActionFindbackPasswordTask extends ActionFindbackPassword {
        public ActionFindbackPasswordTask(String account, UserController.UserType account_type, String validate_code,
                String password) {
            super(account, account_type, validate_code, password);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.FindbackPwdUi) {
                    ((UserController.FindbackPwdUi) ui).pwdReseted(data);
                    break;
                }
            }
        }
    }

    /**
     * The is_band value given to the constructor is read back through is_bind() when the UI is
     * notified.
     */
    private class ActionBindPhoneWithStateTask extends ActionBindPhoneWithState {
        public ActionBindPhoneWithStateTask(String phone, String validate_code, boolean is_band, int confirm,
                String token) {
            super(phone, validate_code, is_band, confirm, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.BindPhoneUi) {
                    ((UserController.BindPhoneUi) ui).bindPhoneWithState(data, is_bind());
                    break;
                }
            }
        }
    }

    /**
     * Passes each page it receives to applicationState.setTravelerList. It tells the UI whether
     * this was a first or a further page from the index it was built with.
     */
    private class FetchTravelersTask extends FetchUserTravelers {
        public FetchTravelersTask(String token, int lastIndex) {
            super(token, lastIndex);
        }

        @Override
        public void onNextBackgroundSuccess(TravelerBean data) {
            // Called with whichever page arrived, appended pages included.
            applicationState.setTravelerList(data.traveler_list);
        }

        @Override
        public void onNext(TravelerBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserTravelerUi) {
                    // For example, fetchTravelers builds the task with 0 and the UI gets
                    // fetchedTravelers, while appendedTravelers(15) builds it with 15 and the UI
                    // gets appendedTravelers.
                    if (getLastIndex() == 0) {
                        ((UserTravelerUi) ui).fetchedTravelers(data);
                    } else {
                        ((UserTravelerUi) ui).appendedTravelers(data);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only the list screen receives fetched, appended and deleted replies. Adding and editing
     * report to their own UI interfaces.
     */
    public static interface UserTravelerUi extends UserController.UserUi {
        public void fetchedTravelers(TravelerBean data);

        public void deletedTraveler(InfoBean data);

        public void appendedTravelers(TravelerBean data);
    }

    /**
     * appendedTravelers here requests the next page, while the method of the same name on
     * UserTravelerUi receives that page.
     */
    public static interface UserTravelerCallback extends UserController.UserUiCallback {
        public void fetchTravelers();

        public ModifyTravelerBuilder editTraveler();

        public void deleteTraveler(int id);

        public void addTraveler(String name, String first_name, String last_name);

        public void appendedTravelers(int lastIndex);
    }

    /**
     * The delete reply goes to the first UserTravelerUi.
     */
    private class ActionDeleteTravelerTask extends ActionDeleteTraveler {
        public ActionDeleteTravelerTask(int id) {
            super(id);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserTravelerUi) {
                    ((UserController.UserTravelerUi) ui).deletedTraveler(data);
                    break;
                }
            }
        }
    }

    /**
     * Takes the id to edit plus the full set of traveler fields. Its reply goes to
     * UserEditTravelerUi.editTraveler.
     */
    private class ActionEditTravelerTask extends ActionEditTraveler {
        public ActionEditTravelerTask(int checkId, String ch_name, String first_name_py, String last_name_py, int sex,
                String identity, double height, double weight, int shoe_size, double vision, double clothes_size,
                String passport) {
            super(checkId, ch_name, first_name_py, last_name_py, sex, identity, height, weight, shoe_size, vision,
                    clothes_size, passport);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserEditTravelerUi) {
                    ((UserController.UserEditTravelerUi) ui).editTraveler(data);
                    break;
                }
            }
        }
    }

    public static interface UserEditTravelerUi extends UserController.UserUi {
        public void editTraveler(InfoBean data);
    }

    /**
     * The reply goes to UserAddTravelerUi.addTraveler. Nothing here refreshes the traveler list or
     * applicationState.
     */
    public class ActionAddTravelerTask extends ActionAddTraveler {

        public ActionAddTravelerTask(String ch_name, String first_name_py, String last_name_py, String token) {
            super(ch_name, first_name_py, last_name_py, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserAddTravelerUi) {
                    ((UserController.UserAddTravelerUi) ui).addTraveler(data);
                    break;
                }
            }
        }

    }

    public static interface UserAddTravelerUi extends UserController.UserUi {
        public void addTraveler(InfoBean data);
    }

    /**
     * Fluent holder for traveler fields. Each setter stores one value and returns the same builder
     * so calls can be chained. Fields never set keep Java defaults: null for strings and 0 for
     * numbers.
     */
    public class ModifyTravelerBuilder {
        private String ch_name;
        private String first_name_py;
        private String last_name_py;
        private int sex;
        private String identity;
        private double height;
        private double weight;
        private int shoe_size;
        private double vision;
        private double clothes_size;
        private String passport;

        public ModifyTravelerBuilder setCh_name(String ch_name) {
            this.ch_name = ch_name;
            return this;
        }

        public ModifyTravelerBuilder setFirst_name_py(String first_name_py) {
            this.first_name_py = first_name_py;
            return this;
        }

        public ModifyTravelerBuilder setLast_name_py(String last_name_py) {
            this.last_name_py = last_name_py;
            return this;
        }

        public ModifyTravelerBuilder setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public ModifyTravelerBuilder setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public ModifyTravelerBuilder setHeight(double height) {
            this.height = height;
            return this;
        }

        public ModifyTravelerBuilder setWeight(double weight) {
            this.weight = weight;
            return this;
        }

        public ModifyTravelerBuilder setShoe_size(int shoe_size) {
            this.shoe_size = shoe_size;
            return this;
        }

        public ModifyTravelerBuilder setVision(double vision) {
            this.vision = vision;
            return this;
        }

        public ModifyTravelerBuilder setClothes_size(double clothes_size) {
            this.clothes_size = clothes_size;
            return this;
        }

        public ModifyTravelerBuilder setPassport(String passport) {
            this.passport = passport;
            return this;
        }

        public void excuteAddWithBuild() {
        }

        public void excuteEditWithBuild() {
        }
    }

    /**
     * Reads the hotel list from the nested data object, whereas the traveler bean carries its list
     * directly.
     */
    private class FetchUserHotelsTask extends FetchUserHotels {
        public FetchUserHotelsTask(String token, int lastIndex) {
            super(token, lastIndex);
        }

        @Override
        public void onNextBackgroundSuccess(HotelsBean data) {
            // Each page that arrives, first or appended, is passed to setHotelList.
            applicationState.setHotelList(data.data.hotel_list);
        }

        @Override
        public void onNext(HotelsBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserHotelUi) {
                    // lastIndex 0 gives fetchedHotels and any other value gives appendedHotels, as
                    // with travelers.
                    if (getLastIndex() == 0) {
                        ((UserController.UserHotelUi) ui).fetchedHotels(data);
                    } else {
                        ((UserController.UserHotelUi) ui).appendedHotels(data);
                    }
                    break;
                }
            }
        }

    }

    /**
     * The list screen receives fetched and appended pages and delete replies. Additions and edits
     * go to UserModifyHotelUi.
     */
    public static interface UserHotelUi extends UserController.UserUi {
        public void fetchedHotels(HotelsBean data);

        public void appendedHotels(HotelsBean data);

        public void hotelDeleted(InfoBean data);
    }

    public static interface UserHotelCallback extends UserController.UserUiCallback {
        public void fetchHotels();

        public void appendHotels(int lastIndex);

        public void addHotel(String name, String address, String phone, int hotel_id, int type);

        public void editHotel(int id, String name, String address, String phone, int hotel_id, int type);

        public void deleteHotel(int id);
    }

    /**
     * Add and edit replies both go to UserModifyHotelUi, the screen that shares UserHotelCallback
     * with the list.
     */
    private class ActionAddHotelTask extends ActionAddHotel {
        public ActionAddHotelTask(String name, String address, String phone, int hotel_id, int type, String token) {
            super(name, address, phone, hotel_id, type, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserModifyHotelUi) {
                    ((UserController.UserModifyHotelUi) ui).hotelAdded(data);
                    break;
                }
            }
        }
    }

    /**
     * The reply reaches UserModifyHotelUi.hotelEdited. The stored hotel list is not touched.
     */
    private class ActionEditHotelTask extends com.solmetix.lclib.tasks.user.ActionEditHotel {
        public ActionEditHotelTask(int id, String name, String address, String phone, int hotel_id, int type,
                String token) {
            super(id, name, address, phone, hotel_id, type, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserModifyHotelUi) {
                    ((UserController.UserModifyHotelUi) ui).hotelEdited(data);
                    break;
                }
            }
        }
    }

    public static interface UserModifyHotelUi extends UserController.UserUi {
        public void hotelAdded(InfoBean data);

        public void hotelEdited(InfoBean data);
    }

    /**
     * The reply goes to the list screen's hotelDeleted.
     */
    private class ActionDeleteHotelTask extends com.solmetix.lclib.tasks.user.ActionDeleteHotel {

        public ActionDeleteHotelTask(int id, String token) {
            super(id, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserHotelUi) {
                    ((UserController.UserHotelUi) ui).hotelDeleted(data);
                    break;
                }
            }
        }
    }

    /**
     * Unlike the other tasks, this one also reports when the request ends. onCompleted and onError
     * both call updateComplete or appendComplete, chosen by the same index test as onNext.
     */
    private class ActionSearchHotelTask extends ActionSearchHotel {
        public ActionSearchHotelTask(String name, int last_index) {
            super(name, last_index);
        }

        @Override
        public void onNext(SearchHotelsBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserSearchHotelUi) {
                    // searchHotels(name, 0) lands in searchedHotels, and searchHotels(name, 10)
                    // lands in appendHotels.
                    if (getLastindex() == 0)
                        ((UserController.UserSearchHotelUi) ui).searchedHotels(data);
                    else
                        ((UserController.UserSearchHotelUi) ui).appendHotels(data);
                    break;
                }
            }
        }

        @Override
        public void onCompleted() {
            // Tells the search screen its request has finished, so it can leave its loading state
            // for a new search or for a load-more request.
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserSearchHotelUi) {
                    if (getLastindex() == 0)
                        ((UserController.UserSearchHotelUi) ui).updateComplete();
                    else
                        ((UserController.UserSearchHotelUi) ui).appendComplete();
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base class handles the error first. The loop then ends the request on the UI, so
            // the UI is signalled whether the search succeeded or failed.
            super.onError(e);
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserSearchHotelUi) {
                    if (getLastindex() == 0)
                        ((UserController.UserSearchHotelUi) ui).updateComplete();
                    else
                        ((UserController.UserSearchHotelUi) ui).appendComplete();
                    break;
                }
            }
        }

    }

    public static interface UserSearchHotelUi extends UserController.UserUi {
        public void searchedHotels(SearchHotelsBean data);

        public void appendHotels(SearchHotelsBean data);

        public void updateComplete();

        public void appendComplete();
    }

    public static interface UserHotelSearchCallback extends UserController.UserUiCallback {
        public void searchHotels(String name, int last_index);
    }

    private class FetchUserCouponTask extends FetchUserCoupon {
        public FetchUserCouponTask(String token) {
            super(token);
        }

        @Override
        public void onNext(CouponsBean data) {
            // Unlike the other tasks, this loop has no break, so every registered UserCouponUi
            // receives the coupons.
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserCouponUi) {
                    ((UserController.UserCouponUi) ui).fetchedCoupons(data);
                }
            }
        }
    }

    public static interface UserCouponUi extends UserController.UserUi {
        public void fetchedCoupons(CouponsBean data);
    }

    public static interface UserCouponCallback extends UserController.UserUiCallback {
        public void fetchCoupons();
    }

    private class FetchUserCommentsTask extends FetchUserComments {
        public FetchUserCommentsTask(String token) {
            super(token);
        }

        @Override
        public void onNext(CommentsBean data) {
            // The comment list goes to the first UserCommentUi only.
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserCommentUi) {
                    ((UserController.UserCommentUi) ui).fetchedComments(data);
                    break;
                }
            }
        }

    }

    /**
     * Receives the user's comment list only. Adding a comment reports to UserAddCommentUi.
     */
    public static interface UserCommentUi extends UserController.UserUi {
        public void fetchedComments(CommentsBean data);
    }

    /**
     * Four operations share one callback. Only fetchComments answers to UserCommentUi; the other
     * three answer to UserAddCommentUi.
     */
    public static interface UserCommentCallback extends UserController.UserUiCallback {
        public void fetchComments();

        public void addComment(CommentParam comment);

        public void enterComment(String order_id);

        public void uploadImages(List<String> filesPath);
    }

    /**
     * The CommentParam already carries the token set by the callback before construction.
     */
    private class ActionAddCommentTask extends ActionAddComment {
        public ActionAddCommentTask(CommentParam comment) {
            super(comment);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserAddCommentUi) {
                    ((UserController.UserAddCommentUi) ui).addComment(data);
                    break;
                }
            }
        }
    }

    /**
     * The upload reply goes to UserAddCommentUi.uploadImages.
     */
    private class ActionUploadImageTask extends ActionUploadImage {
        public ActionUploadImageTask(List<String> filesPath, String token) {
            super(filesPath, token);
        }

        @Override
        public void onNext(UploadImagesBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserAddCommentUi) {
                    ((UserController.UserAddCommentUi) ui).uploadImages(data);
                    break;
                }
            }
        }
    }

    /**
     * The order item goes to UserAddCommentUi.enteredComment.
     */
    private class ActionEnterCommentTask extends ActionEnterComment {
        public ActionEnterCommentTask(String order_id, String token) {
            super(order_id, token);
        }

        @Override
        public void onNext(Wait4CommentItemBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserAddCommentUi) {
                    ((UserController.UserAddCommentUi) ui).enteredComment(data);
                    break;
                }
            }
        }
    }

    /**
     * Receives three kinds of reply from three separate tasks.
     */
    public static interface UserAddCommentUi extends UserController.UserUi {
        public void addComment(InfoBean data);

        public void uploadImages(UploadImagesBean data);

        public void enteredComment(Wait4CommentItemBean data);
    }

    /**
     * The index and token are passed through unchanged. The reply goes to the first
     * UserCollectionUi.
     */
    private class FetchUserCollectionsTask extends FetchUserCollections {

        public FetchUserCollectionsTask(String lastIndex, String token) {
            super(lastIndex, token);
        }

        @Override
        public void onNext(CollectionsBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserCollectionUi) {
                    ((UserController.UserCollectionUi) ui).collectionsFetched(data);
                    break;
                }
            }
        }

    }

    /**
     * Reuses the product-side cancel-favourite task. Its constructor names the id sale_id, and the
     * callback passes its ids string into it.
     */
    private class ActionCancelFavouriteTask extends ActionCancelFavourite {

        public ActionCancelFavouriteTask(String sale_id, String token) {
            super(sale_id, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserCollectionUi) {
                    ((UserController.UserCollectionUi) ui).collectionDeleted(data);
                    break;
                }
            }
        }
    }

    public static interface UserCollectionUi extends UserController.UserUi {
        public void collectionsFetched(CollectionsBean data);

        public void collectionDeleted(InfoBean data);
    }

    public static interface UserCollectionCallback extends UserController.UserUiCallback {
        public void fetchCollections(String lastIndex);

        public void deleteCollections(String ids);
    }

    /**
     * Updates the stored user's nickname on success, besides notifying the UI.
     */
    private class ActionChangeUserInfoTask extends ActionChangeUserInfo {

        public ActionChangeUserInfoTask(String name, String token) {
            super(name, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserInfoUi) {
                    ((UserController.UserInfoUi) ui).userInfoChanged(data);
                    break;
                }
            }
        }

        @Override
        public void onNextBackgroundSuccess(InfoBean data) {
            // error_code 0 is taken as success. Only then is the nickname copied into the stored
            // user and the user saved again, so a failed change leaves the stored nickname
            // unchanged.
            if (data.error_code == 0) {
                applicationState.getLoginedUser().setNickname(getName());
                applicationState.saveUser(applicationState.getLoginedUser());
            }
        }
    }

    public static interface UserInfoUi extends UserController.UserUi {
        public void userInfoChanged(InfoBean data);
    }

    public static interface UserInfoCallback extends UserController.UserUiCallback {
        public void changeUserNickName(String name);
    }

    /**
     * Stores the received list in applicationState and passes only notification_list, not the
     * whole bean, to the UI.
     */
    private class FetchUserNotificationListTask extends FetchUserNotificationList {

        public FetchUserNotificationListTask(int index, String token) {
            super(index, token);
        }

        @Override
        public void onNext(NotificationListBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserNotification) {
                    // Index 0 gives fetchedNotification and any other value gives
                    // appendedNotification.
                    if (getLastIndex() == 0) {
                        ((UserController.UserNotification) ui).fetchedNotification(data.notification_list);
                    } else {
                        ((UserController.UserNotification) ui).appendedNotification(data.notification_list);
                    }
                    break;
                }
            }
        }

        @Override
        public void onNextBackgroundSuccess(NotificationListBean data) {
            applicationState.setNotifications(data.notification_list);
        }

    }

    /**
     * notificationReaded carries no data; the server reply to the mark-as-read request is not
     * passed on.
     */
    public static interface UserNotification extends UserController.UserUi {
        public void notificationReaded();

        public void fetchedNotification(List<NotificationInfo> data);

        public void appendedNotification(List<NotificationInfo> data);

        public void deletedNotifications(InfoBean data);
    }

    public static interface UserNotificationCallback extends UserController.UserUiCallback {
        public void setNotificationReaded();

        public void fetchNotifications();

        public void appendNotifications(int lastIndex);

        public void deleteNotifications(String ids);
    }

    private class ActionSetNotificationReadedTask extends ActionSetNotificationReaded {

        public ActionSetNotificationReadedTask(String token) {
            super(token);
        }

        @Override
        public void onNext(InfoBean data) {
            // Tells the first UserNotification that all notifications were marked read.
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserNotification) {
                    ((UserController.UserNotification) ui).notificationReaded();
                    break;
                }
            }
        }
    }

    /**
     * id_list is sent as one string. The reply goes to UserNotification.deletedNotifications.
     */
    private class ActionDeleteNotificationsTask extends ActionDeleteNotifications {
        public ActionDeleteNotificationsTask(String id_list, String token) {
            super(id_list, token);
        }

        @Override
        public void onNext(InfoBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.UserNotification) {
                    ((UserController.UserNotification) ui).deletedNotifications(data);
                    break;
                }
            }
        }
    }

    /**
     * Pages the waiting-for-comment list by the index the task was built with.
     */
    private class FetchUserWaitCommentsTask extends FetchWaitComments {

        public FetchUserWaitCommentsTask(String token, int lastIndex) {
            super(token, lastIndex);
        }

        @Override
        public void onNext(Wait4CommentBean data) {
            Iterator<Ui> iter = getUis().iterator();
            while (iter.hasNext()) {
                Ui ui = iter.next();
                if (ui instanceof UserController.User2CommentList) {
                    // getLast_index() 0 chooses fetchedCommentlist, and any other value chooses
                    // appendedCommentlist.
                    if (getLast_index() == 0) {
                        ((UserController.User2CommentList) ui).fetchedCommentlist(data);
                    } else {
                        ((UserController.User2CommentList) ui).appendedCommentlist(data);
                    }
                    break;
                }
            }
        }
    }

    public static interface UserWaitCommentCallback extends UserController.UserUiCallback {
        public void fetchWaitComments();
    }

    /**
     * Receives first and further pages of orders waiting for a comment.
     */
    public static interface User2CommentList extends UserController.UserUi {
        public void fetchedCommentlist(Wait4CommentBean waitContent);

        public void appendedCommentlist(Wait4CommentBean waitContent);
    }

    public static interface User2CommentListCallback extends UserController.UserUiCallback {
        public void fetch2CommentList();

        public void append2CommentList(int last_index);
    }

    /**
     * Tries to register username as a chat account, with the username also as the password, and
     * maps the result to one string. It returns the username when the account was created or
     * already exists, "timeout" for a server timeout, and an empty string for any other failure.
     * The registration call runs when this method is called, not when the returned Observable is
     * subscribed, so the caller decides the thread; inside loginEasemobAccount that is the IO
     * scheduler.
     */
    private Observable<String> checkEasemobCreated(String username) {
        try {
            Log.v("easekefu", "EMChatManager   createAccountOnServer begin  " + username);
            EMChatManager.getInstance().createAccountOnServer(username,
                    username);
            Log.v("easekefu", "EMChatManager c   reateAccountOnServer ");
        } catch (EaseMobException e) {// 注册失败
            Log.v("easekefu", "EMChatManager createAccountOnServer EaseMobException "
                    + e.getLocalizedMessage());
            e.printStackTrace();
            int errorCode = e.getErrorCode();
            // -1015: account already exists, -1004: server timeout
            if (errorCode == -1015) {
                // An existing account counts as success, so an account made by an earlier call is
                // logged into again rather than treated as a failure.
                return Observable.just(username);
            } else if (errorCode == -1004) {
                return Observable.just("timeout");
            } else {
                // An empty string tells the login step to skip logging in.
                return Observable.just("");
            }
        }
        // Reached only when account creation succeeded without an exception.
        return Observable.just(username);
    }

    /**
     * Picks a chat account name, makes sure it exists on the chat server, then logs into it.
     * Called after login and registration have saved the user.
     */
    public void loginEasemobAccount() {
        User user = applicationState.getLoginedUser();
        // Account choice: the logged-in user's username comes first. With no user or an empty
        // username, the stored chat account is used. If that is empty too, an MD5 of the device
        // UUID becomes the account.
        String nickname = user == null ? "" : user.getUsername();
        // True when no username was available.
        final boolean isVisitor = StringUtil.isEmpty(nickname);
        if (isVisitor) {
            nickname = applicationState.getEaseMobAccount();
        }
        // True only when neither a username nor a stored account existed, meaning the account
        // below is newly derived from the device.
        final boolean noVisitor = StringUtil.isEmpty(nickname);
        if (noVisitor) {
            nickname = DeviceUtil.getMD5Value(DeviceUtil.getUUID());
        }
        // Final copy of the chosen name, so the retry step inside the anonymous class can reach
        // it.
        final String account = nickname;
        // subscribeOn(Schedulers.io()) moves the account-creation calls off the caller's thread.
        // observeOn switches back to the main thread before login.
        Observable.just(nickname)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<String>>() {

                    @Override
                    public Observable<String> call(String s) {
                        return checkEasemobCreated(s);
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        // retry once with the same account after a server timeout
                        if ("timeout".equals(s)) {
                            // A second timeout is mapped to an empty string, so there is at most
                            // one retry, and login is then skipped.
                            return checkEasemobCreated(account).map(new Func1<String, String>() {
                                @Override
                                public String call(String r) {
                                    return "timeout".equals(r) ? "" : r;
                                }
                            });
                        }
                        // Any other result, the username or an empty string, passes through
                        // unchanged.
                        return Observable.just(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String username) {
                        Log.v("easekefu", "EMChatManager login begin ");
                        // Empty means creation failed or timed out twice, so no login is started.
                        if (!StringUtil.isEmpty(username)) {
                            // 调用sdk登陆方法登陆聊天服务器
                            EMChatManager.getInstance().login(username, username, new EMCallBack() {

                                @Override
                                public void onSuccess() {
                                    Log.v("easekefu", "login onSuccess");
                                    // Saved only for a device-derived account, so the next call
                                    // finds it through getEaseMobAccount and noVisitor is false. A
                                    // user's own username is never stored as the chat account
                                    // here.
                                    if (isVisitor && noVisitor) {
                                        applicationState.setEaseMobAccount(username);
                                    }
                                }

                                @Override
                                public void onProgress(int progress, String status) {
                                    Log.v("easekefu", "login onProgress");
                                }

                                @Override
                                public void onError(int code, String message) {
                                    // Errors are only logged; no retry and no UI notification
                                    // follow.
                                    Log.v("easekefu", "login onError  " + message);
                                }
                            });
                        }
                        // Logged whether or not a login was started.
                        Log.v("easekefu", "EMChatManager login after ");
                    }
                });
    }
}
