// Stand-in for the TalkingData game analytics SDK's account: records what it gets in the Android log.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
	public enum AccountType {
		ANONYMOUS
	}

	private TDGAAccount() {
	}

	public static TDGAAccount setAccount(String accountId) {
		Log.d("TDGAAccount", "setAccount " + accountId);
		return new TDGAAccount();
	}

	public void setAccountType(AccountType type) {
		Log.d("TDGAAccount", "setAccountType " + type);
	}

	public void setGameServer(String server) {
		Log.d("TDGAAccount", "setGameServer " + server);
	}
}
