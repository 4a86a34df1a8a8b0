/*
 * Adds nothing to WBShareCallBackActivity from the Umeng social library; all behaviour is
 * inherited.
 */
package com.solmetix.customer.wb;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
