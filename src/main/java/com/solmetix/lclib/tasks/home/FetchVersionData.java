/*
 * Sends the given version code and device type to the home service's getAppVersion and yields a
 * HomeAppVersion reply. No token is set for this request.
 */
package com.solmetix.lclib.tasks.home;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAppVersion;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 检查App的版本
 */
public class FetchVersionData extends LCatPubParamNetExecuter<HomeAppVersion> {

	public FetchVersionData(String version_code,String device_type){
		super();
		srvObservable = LCatServer.instance().getHomeService().getAppVersion(params,version_code,device_type);
	}
	@Override
	public void onNext(HomeAppVersion info) {
	}
}
