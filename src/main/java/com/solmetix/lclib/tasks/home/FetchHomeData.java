/*
 * Fetches the home screen's initial data from the home service with only the shared params and no
 * token; the HomeDataBean is handled in onNext overrides.
 */
package com.solmetix.lclib.tasks.home;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDataBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 获取初始化数据
 */
public class FetchHomeData extends LCatPubParamNetExecuter<HomeDataBean> {

	public FetchHomeData(){
		super();
		srvObservable = LCatServer.instance().getHomeService().getHomeData(params);
	}
	@Override
	public void onNext(HomeDataBean info) {

	}
}
