package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	final MenuScreen owner;
	DialogConfirmListener( MenuScreen owner ){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming calls signOut on owner.game.achievements. The button index is ignored.
		owner.game.achievements.signOut();
	}

}
