/*
 * Negative-button handler for the rate dialog built by RateDialogRunnable; pressing the button
 * just cancels the dialog.
 */
package com.mirolor.flythefish.level;

import android.content.DialogInterface;

class RateDialogCancelListener implements DialogInterface.OnClickListener 
{
	final RateDialogRunnable owner;
	RateDialogCancelListener(RateDialogRunnable owner) 
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.cancel();
	}

}
