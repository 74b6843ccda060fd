/*
 * Dialog click listener that closes the clicked dialog, whichever button was pressed.
 */
package garlaro.main;

import android.content.DialogInterface;

class MMHandlerDismissListenerTwo implements DialogInterface.OnClickListener
{
	final MainActivity.MMHandler mmHandler;

	MMHandlerDismissListenerTwo(MainActivity.MMHandler mmHandlerIn)
	{
		mmHandler = mmHandlerIn;		
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// Acts on the dialog handed to the callback.
		dialog.dismiss();  
	}
}
