/*
 * Fetches home recommendations through refreshRecommend, passing lastIndex as the paging position;
 * unlike FetchUserCart, it does not keep that index for later reading.
 */
package com.solmetix.lclib.tasks.home;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommendsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 获取所有的首页推荐的内容
 */
public class FetchHomeRecommends extends LCatPubParamNetExecuter<HomeRecommendsBean> {

	public FetchHomeRecommends(int lastIndex){
		super();
		srvObservable = LCatServer.instance().getHomeService().refreshRecommend(params,lastIndex);
	}
	@Override
	public void onNext(HomeRecommendsBean info) {

	}
}
