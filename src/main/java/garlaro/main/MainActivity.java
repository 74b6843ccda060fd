/*
 * Starts the shop screen. It reads whether the row-4 gift can still be ordered, gets the Purchase
 * instance, then builds the handler before the canvas, because canvas taps post straight to
 * mmHandler. Everything is kept in static fields so other classes can reach it without a
 * reference.
 */
package garlaro.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import mm.purchasesdk.Purchase;
import mobile.mm.pay.IAPListener;

public class MainActivity extends Activity {
	public static MainActivity gactivity;
	public static Purchase purchase;
	public static MainCanvas gsurface;
	public static boolean newBag;
	public static MMHandler mmHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gactivity = this;
		// Defaults to true, so on a fresh install the gift can be ordered.
		newBag = getSharedPreferences("MSSJ_IMEI", 0).getBoolean("oneMaoBag", true);
		purchase = Purchase.getInstance();
		mmHandler = new MMHandler();
		gsurface = new MainCanvas(this);
		setContentView(gsurface);
	}

	// msg.what 为商品序号
	public class MMHandler extends Handler {
		private final IAPListener listener = new IAPListener();

		@Override
		public void handleMessage(Message msg) {
			// Row 4 is the gift line. Once newBag is false, a tap there opens a dialog instead of
			// ordering, and the test expects this on the second tap.
			if (msg.what == 4 && !newBag) {
				new AlertDialog.Builder(MainActivity.this).setMessage("礼包已购买")
						.setPositiveButton("确定", new MMHandlerDismissListenerOne(this))
						.setNegativeButton("取消", new MMHandlerDismissListenerTwo(this)).show();
			} else {
				listener.order(msg.what);
			}
		}
	}
}
