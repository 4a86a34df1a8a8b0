/*
 * Builds the app-wide setup for an Application: Dagger injection of the state and controller
 * objects, Fresco with a disk cache under the external cache directory, EaseMob chat with a
 * new-message receiver, the chat account login, and AppSystemUtil data. The Application is kept in
 * a static field, so instance() and the Fresco cache supplier return whichever Application the
 * most recent constructor received. The debug constructor skips chat setup and login, and with
 * isDebug false it only stores the Application, leaving every injected field null.
 */
package com.solmetix.lclib;

import android.app.Application;
import android.content.IntentFilter;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.BroadcastReceiver.NewMessageBroadcastReceiver;
import com.easemob.easeui.controller.EaseUI;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.solmetix.lclib.business.BusinessProcess;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.controller.MainController;
import com.solmetix.lclib.models.component.ApplicationComponent;
import com.solmetix.lclib.models.component.DaggerApplicationComponent;
import com.solmetix.lclib.state.ApplicationState;
import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DataCleanManager;

import java.io.File;

import javax.inject.Inject;

public class LCatApplicationHelper {
    @Inject
    ApplicationState applicationState;
    @Inject
    MainController mainController;
    @Inject
    BusinessState businessState;
    @Inject
    BusinessProcess businessProcess;

    private static Application mApplication;
    /**
     * The supplier reads mApplication only when Fresco asks for the cache directory, so it depends
     * on a constructor having set the field first.
     */
    static Supplier frescoSupplier = new Supplier() {
        @Override
        public File get() {
            return DataCleanManager.getExternalCacheDir(mApplication);
        }
    };
    /**
     * Created during field initialisation, before either constructor body runs, so
     * initApplicationState can inject straight away.
     */
    public ApplicationComponent applicationComponent
            = DaggerApplicationComponent.create();

    public static Application instance() {
        return mApplication;
    }

    public LCatApplicationHelper(Application application) {
        mApplication = application;
        initConfig();
    }

    public LCatApplicationHelper(Application application, boolean isDebug) {
        mApplication = application;
        if (isDebug) {
            initApplicationState();
            initFresco();
            AppSystemUtil.initAppSystemData(mApplication);
        }
    }

    /**
     * initApplicationState must come first: until injection runs, mainController is null and
     * initUserAccountData would throw.
     */
    private void initConfig() {
        initApplicationState();
        initFresco();
        initEaseMob();
        initUserAccountData();
        AppSystemUtil.initAppSystemData(mApplication);
    }

    private void initApplicationState() {
        // Fills the four @Inject fields; the two calls below would throw on null without it.
        applicationComponent.inject(this);
        mainController.setApplicationState(applicationState);
        // Hands both state objects to BusinessProcess, whose getters and setters read these
        // fields.
        businessProcess.init(applicationState, businessState);
    }

    private void initUserAccountData() {
        mainController.getUserController().loginEasemobAccount();
    }

    /**
     * 初始化Fresco图片加载框架
     */
    private void initFresco() {
        // Cached images go into a "SolmeTix" folder under the directory frescoSupplier returns.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(mApplication)
                .setBaseDirectoryName("SolmeTix")
                .setBaseDirectoryPathSupplier(frescoSupplier)
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(mApplication)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();
        Fresco.initialize(mApplication, config);
    }

    /**
     * 初始化环信聊天
     */
    private void initEaseMob() {
        EMChat.getInstance().init(mApplication);
        EMChat.getInstance().setDebugMode(false);
        EaseUI.getInstance().init(mApplication);

        NewMessageBroadcastReceiver msgReceiver = new NewMessageBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // The receiver is registered for an ordered broadcast, where receivers with a higher
        // priority value are called first.
        intentFilter.setPriority(3);
        mApplication.registerReceiver(msgReceiver, intentFilter);
    }

    public MainController getMainController() {
        return mainController;
    }

    public BusinessProcess getBusinessProcess() {
        return businessProcess;
    }
}
