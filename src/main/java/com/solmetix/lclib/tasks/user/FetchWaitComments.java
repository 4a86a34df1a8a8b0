/*
 * Fetches one page of the wait-for-comment list starting at index, with the token set first, and
 * keeps that index in last_index so a Wait4CommentBean can be tied to its page.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchWaitComments extends LCatPubParamNetExecuter<Wait4CommentBean> {


    private int last_index;

    public FetchWaitComments(String token,int index) {

        last_index = index;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getWaitForCommentList(params,index);
    }

    @Override
    public void onNext(Wait4CommentBean data) {

    }

    public int getLast_index() {
        return last_index;
    }
}
