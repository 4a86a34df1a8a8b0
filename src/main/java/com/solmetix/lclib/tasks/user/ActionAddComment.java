/*
 * Wraps a CommentParam into an add-comment request on the user service; no token is set in this
 * class, unlike most other user actions here.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.params.CommentParam;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionAddComment extends LCatPubParamNetExecuter<InfoBean> {


    public ActionAddComment(CommentParam comment) {
        srvObservable = LCatServer.instance().getUserService().addComment(params,comment);
    }

    @Override
    public void onNext(InfoBean data) {

    }

}
