// Stand-in for the Duoku SDK's callback interface.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
