// Stand-in for the MM billing SDK, which can't be had: every order is unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() {
		return new Purchase();
	}

	public void order(Context context, String paycode, int count, String payInfo, boolean b, OnPurchaseListener l) {
		l.onBillingFinish(401, null);
	}

	public static String getReason(int code) {
		return code == 401 ? "未付费" : "错误" + code;
	}
}
