// Stand-in for the MM billing SDK: the callbacks of an order.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);
	void onBillingFinish(int code, HashMap arg1);
	void onQueryFinish(int code, HashMap arg1);
	void onUnsubscribeFinish(int code);
	void onBeforeApply();
	void onAfterApply();
	void onAfterDownload();
	void onBeforeDownload();
}
