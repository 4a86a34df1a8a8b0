/*
 * Loads the user's comments, then prepares them in onNextBackgroundSuccess by calling initUris on
 * each comment in the returned bean.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.Comment;
import com.solmetix.lclib.catretro.bean.userJson.CommentsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserComments extends LCatPubParamNetExecuter<CommentsBean> {


    public FetchUserComments( String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getComments(params);
    }

    @Override
    public void onNextBackgroundSuccess(CommentsBean data) {
        // Iterates comment_list directly: an empty list does nothing and a null list throws
        // NullPointerException.
        for (Comment comment : data.comment_list) {
            comment.initUris();
        }
    }

    @Override
    public void onNext(CommentsBean data) {

    }
}
