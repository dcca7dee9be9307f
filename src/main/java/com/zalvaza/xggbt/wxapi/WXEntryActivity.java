/*
 * Gives this wxapi-package activity the response handling of ZSEntryActivity unchanged.
 */
package com.zalvaza.xggbt.wxapi;

import com.zalvaza.third.weixin.ZSEntryActivity;

public class WXEntryActivity extends ZSEntryActivity {

}
