/*
 * Dialog click listener that closes the dialog in which it was clicked.
 */
package garlaro.main;

import android.content.DialogInterface;

class MMHandlerDismissListenerOne implements DialogInterface.OnClickListener
{
	final MainActivity.MMHandler mmHandler;

	MMHandlerDismissListenerOne(MainActivity.MMHandler mmHandlerIn)
	{
		mmHandler = mmHandlerIn;		
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();  
	}
}
