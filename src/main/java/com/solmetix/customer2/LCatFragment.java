package com.solmetix.customer2;

import android.support.v4.app.Fragment;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.MainController;

/**
 * 新项目的Fragment基类
 * The host activity must be an LCMVPActivity; getDisplay returns its display, which is null
 * while the fragment is detached or after the activity is destroyed.
 */
public class LCatFragment extends Fragment {

    public Display getDisplay() {
        LCMVPActivity activity = (LCMVPActivity) getActivity();
        return activity == null ? null : activity.getDisplay_2();
    }

    public MainController getMainController() {
        return SolmeTixApplication.getApplicationHelper().getMainController();
    }
}
