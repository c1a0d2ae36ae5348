/*
 * Android dialog button handler reached through the RateDialogRunnable that made it; it ignores
 * both the dialog and the index in which, so any button it is set on rates the game.
 */
package com.mirolor.flythefish.level;

import android.content.DialogInterface;

/**
 * The rate dialog's positive button: opens the game's store page, as the title menu's rate button does.
 */
class RateDialogAcceptListener implements DialogInterface.OnClickListener 
{
	final RateDialogRunnable owner;
	RateDialogAcceptListener(RateDialogRunnable owner) 
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		this.owner.scene.titleMenu.rateGame();
	}

}
