package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

class LevelClickListener implements ClickListener {

	// Attached MainMenuScene
	final MainMenuScene scene;
	final int levelNumber;

	/**
	 * Listener constructor.
	 * @param scene MainMenuScene to bind
	 * @param levelNumber the int level to launch
	 */
	LevelClickListener(MainMenuScene scene, int levelNumber) 
	{
		this.scene = scene;
		this.levelNumber = levelNumber;
	}

	/**
	 * Loads the level from chapter "1".
	 */
	@Override
	public void onClick(float x, float y) 
	{
		// The chapter is always "1". levelNumber is passed as its decimal string, so 7 becomes
		// "7".
		this.scene.game.sceneManager.loadChapter("1", this.levelNumber+"", true);
	}
}
