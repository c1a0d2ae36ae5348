/*
 * Builds the in-game heads-up display as one widget tree rooted at panel. The tree holds balloon
 * create and destroy buttons, a pause button, a time label and a three-star panel. It also holds
 * refill and shield buttons with count labels, and a hidden not-enough-water warning. The class
 * only lays the widgets out and attaches no click listeners, so other code reaches and drives them
 * through the public fields.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.TextLabel;

public class GameHud {
	public Button2 panel;
	public Button2 starPanel;
	
	public Image starLeft;
	public Image starCenter;
	public Image starRight;
	public Image waterWarning;
	
	public Button2 createBalloonButton;
	public Button2 destroyBalloonButton;
	public Button2 pauseButton;
	
	public TextLabel timeMarker;
	public TextLabel shieldMarker;
	public TextLabel refillMarker;
	public TextLabel waterWarningMarker;
	
	public Button2 shieldButton;
	public Button2 refillButton;
	
	/**
	 * Fetched during field initialisation, which runs before the constructor body, so
	 * engine.language is already readable when buildLayout() builds the warning image path.
	 */
	GameEngine engine = GameEngine.getInstance();
	
	String guiTexturePath = "textures/gui/";
    
    public GameHud(){
    	buildLayout();
    }
    
    private void buildLayout(){
		// Root of the HUD; every other widget is added to it directly or through starPanel,
		// refillButton or shieldButton.
		panel = new Button2(1.0f, 0.125f, false);
		panel.setPosition(0.5f, 0.5f);
		
		createBalloonButton = new Button2(0.26250002f, 0.26250002f, false);
		createBalloonButton.setPosition(-0.4f, 0.0f);
        createBalloonButton.setNormalSprite(0.26250002f, 0.26250002f, guiTexturePath + "create-balloon-button.png", false);		
		panel.addChild(createBalloonButton);
		
		timeMarker = new TextLabel("marker");
		timeMarker.setPosition(-0.375f, 0.41f);		
		panel.addChild(timeMarker);
		
		destroyBalloonButton = new Button2(0.26250002f, 0.26250002f, false);
		destroyBalloonButton.setPosition(0.4f, 0.0f);
		destroyBalloonButton.setNormalSprite(0.26250002f, 0.26250002f, guiTexturePath + "destroy-balloon-button.png", false);
		panel.addChild(destroyBalloonButton);    
		
		// The pause button's side is 0.125 * 0.35 = 0.04375, matching its sprite size.
		pauseButton = new Button2(0.125f * 0.35f, 0.125f * 0.35f, true);
		pauseButton.setPosition(-0.44f, 0.41f);
		pauseButton.setNormalSprite(0.125f * 0.35f, 0.125f * 0.35f, guiTexturePath + "pauseButton.png", false);
		panel.addChild(pauseButton);
		
		starPanel = new Button2(0.125f, 0.125f * 0.5f, true);
		starPanel.setPosition(-0.37f, -0.4f);
		starPanel.setNormalSprite(0.125f, 0.125f * 0.5f, guiTexturePath + "starPanel.png", false);
		
		// Each HUD star starts with the gray texture and has the gold one as its alternate, the
		// reverse of the result-screen stars, so switching to the alternate lights it.
		starLeft = new Image(0.1f * 0.35f, 0.1f * 0.35f, 
				"textures/scene/sprites/graystar.png", true, false);
		starLeft.setAlternateTexture("textures/scene/sprites/star.png", false);
		// The three stars sit at -0.07, 0 and 0.07 inside starPanel, spaced evenly about its
		// centre.
		starLeft.setPosition(-0.07f, 0.0f);		
		starPanel.addChild(starLeft);
		
		starCenter = new Image(0.1f * 0.35f, 0.1f * 0.35f, 
				"textures/scene/sprites/graystar.png", true, false);
		starCenter.setAlternateTexture("textures/scene/sprites/star.png", false);
		starCenter.setPosition(0.0f, 0.0f);		
		starPanel.addChild(starCenter);
		
		starRight = new Image(0.1f * 0.35f, 0.1f * 0.35f, 
				"textures/scene/sprites/graystar.png", true, false);
		starRight.setAlternateTexture("textures/scene/sprites/star.png", false);
		starRight.setPosition(0.07f, 0.0f);		
		starPanel.addChild(starRight);

        // starPanel is added to panel only after its three stars are attached.
        panel.addChild(starPanel);
        
        // Refill and shield buttons are 0.6 * 0.08 = 0.048 on a side; only refill gets a pressed
        // sprite.
        refillButton = new Button2(0.6f * 0.08f, 0.6f * 0.08f, true);
        refillButton.setNormalSprite(0.6f * 0.08f, 0.6f * 0.08f, guiTexturePath + "RefillButton.png", false);
        refillButton.setPressedSprite(0.6f * 0.08f, 0.6f * 0.08f, guiTexturePath + "RefillButtonRed.png", false);
        refillButton.setPosition(0.265f, -0.4f);
        panel.addChild(refillButton);

        refillMarker = new TextLabel("marker"); 
        // Count labels share one offset, scale and alignment, and are children of their buttons
        // rather than of panel.
        refillMarker.setPosition(0.035f, -0.045f);
        refillMarker.setText("1");
        refillMarker.setScale(0.17f);
        refillMarker.setAlignment(1);
        refillButton.addChild(refillMarker);
        
        shieldButton = new Button2(0.6f * 0.08f, 0.6f * 0.08f, true);
        shieldButton.setNormalSprite(0.6f * 0.08f, 0.6f * 0.08f, guiTexturePath + "ShieldButton.png", false);
        shieldButton.setPosition(0.4f, -0.4f);
        panel.addChild(shieldButton);        

        shieldMarker = new TextLabel("marker"); 
        shieldMarker.setPosition(0.035f, -0.045f);
        shieldMarker.setText("12");
        shieldMarker.setScale(0.17f);
        shieldMarker.setAlignment(1);
        shieldButton.addChild(shieldMarker);

        // The warning image is picked by language once, at construction, and is 0.15 wide by
        // 0.0375 tall; it and its marker both start hidden.
        waterWarning = new Image(0.25f * 0.6f, 0.25f * 0.6f * 0.25f, 
        		"textures/font/" + engine.language + "/not-enough-water.png", 
				true, false);
        waterWarning.setPosition(-0.05f, -0.4f);
        waterWarning.setVisible(false);
        panel.addChild(waterWarning);

        waterWarningMarker = new TextLabel("marker");
		waterWarningMarker.setPosition(0.11f, -0.4f);
		waterWarningMarker.setVisible(false);
		panel.addChild(waterWarningMarker);
    }
}
