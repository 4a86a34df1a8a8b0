/*
 * Requests the destination list from the destination service with only the shared params; it takes
 * no token or argument.
 */
package com.solmetix.lclib.tasks.destination;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.destinationJson.DestinationListJson;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/*
 * 获取目的地列表
 */

public class FetchDestinationList extends LCatPubParamNetExecuter<DestinationListJson> {


	public FetchDestinationList(){
		super();
		// The request is built in the constructor, so each instance stands for one call.
		srvObservable = LCatServer.instance().getDestiService().getDestilationList(params);
	}
	@Override
	public void onNext(DestinationListJson info) {

	}
}
