/*
 * Builds and animates the level-select panel. A bar holds a strip of 30 level buttons laid out as
 * three pages, each with two rows of five, plus page arrows, a page label and a back button. Each
 * button gets a star or lock texture from the levelData maps, and unlocked buttons also show their
 * level number. show raises the bar, and when that tween ends the strip scrolls to the page chosen
 * by completedCount. The arrows move the strip one page at a time.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;
import java.util.ArrayList;
import java.util.HashMap;

public class ChapterMenu {
	public Button2 bar;
	public Button2 strip;
	public Button2[] levelButtons;
	Button2 leftArrow;
	Button2 rightArrow;
	TextLabel pageLabel;
	public Listener stripTween;
	public Listener barTween;
	public Button2 backButton;
	String texturePath = "textures/gui/";
	float buttonSize = 0.25f;
	float startX = -0.37f;
	float spacing = 0.185f;
	float startY = 0.15f;
	int currentPage = 1;
	/**
	 * Count of levelData entries whose level_complete is 1. It decides which buttons are unlocked
	 * and which page the strip scrolls to.
	 */
	public int completedCount = 0;
	ArrayList<HashMap<String, String>> levelData;
	private GameEngine engine = GameEngine.getInstance();
	
	public ChapterMenu( ArrayList<HashMap<String, String>> levelData ){
		this.levelData = levelData;
		
		buildLayout();
	}
	
	private void buildLayout(){
		bar = new Button2( 2f, 1f, false );
		bar.setNormalSprite( 2f, 1f, texturePath + "ChapterOneBar.png", false );
		bar.setPosition( .5f, .5f );
		bar.setVisible( false );
		barTween = new Listener( bar );

		strip = new Button2( 2f, 1f, false );
		bar.addChild( strip );
		stripTween = new Listener( strip );
		
		levelButtons = new Button2[30];

    	for( HashMap<String, String> level : levelData ){
    		// Integer.parseInt throws if level_complete is missing or not numeric, so every map
    		// must carry a number there.
    		if( Integer.parseInt(level.get("level_complete")) == 1 ){
    			completedCount++;
    		}
    	}

    	float currentX = startX;
    	float currentY = startY;
    	float rowStartX = currentX;
    	int currentLevel = 1;
    	for( int i=0;i < 30 ; i++ ){
    		levelButtons[i]	= new Button2( buttonSize, buttonSize, false );
    			
    		int starCount = 0;
    		// If several entries share a level number, the last one wins. A level with no entry
    		// keeps zero stars.
    		for( HashMap<String, String> level : levelData ) {
    			starCount = ( (i + 1) == Integer.parseInt(level.get("level")) ) ? Integer.parseInt( level.get("star_count") ) : starCount;
    		}

    		String textureFile = "Chapter_Zero_Stars.png";
    		boolean hasMarker = false;
    		// every completed level and the one after it are unlocked
    		if( i <= completedCount ){
    			// With completedCount 3, indices 0 to 3 (levels 1 to 4) get a star texture and a
    			// marker, and the rest show the lock.
    			hasMarker = true;
    			switch( starCount ){
    				case 0:
    					textureFile = "Chapter_Zero_Stars.png";
    					break;
    				case 1:
    					textureFile = "Chapter_One_Stars.png";
    					break;
    				case 2:
    					textureFile = "Chapter_Two_Stars.png";
    					break;
    				case 3:
    					textureFile = "Chapter_Three_Stars.png";
    					break;
    				default:
    					textureFile = "Chapter_Zero_Stars.png";
    					break;
    			}
    			
    		} else{
    			textureFile = "Chapter_Lock.png";
    		}
    		
    		levelButtons[i].setNormalSprite( buttonSize, buttonSize, texturePath + textureFile, false );
    		levelButtons[i].setPosition( currentX, currentY );
    		currentX += spacing;
    		
    		// each page holds two rows of five levels; a new page starts five slots further right
    		if( currentLevel == 10 ) rowStartX = startX + spacing * 5;
    		if( currentLevel == 20 ) rowStartX = startX + spacing * 10;
    		
    		// This runs after the page checks, so at levels 10 and 20 the reset already uses the
    		// next page's start. Trace: levels 1 to 5 sit at y 0.15, from x -0.37 to 0.37. Level 5
    		// flips y to -0.15 for levels 6 to 10. At level 10 the row start becomes -0.37 + 0.925
    		// = 0.555, so level 11 begins one page to the right.
    		if( currentLevel % 5 == 0 ){
    			currentY = -1 * currentY;
    			currentX = rowStartX;
    		}

    		levelButtons[i].setPressed( false );
    		strip.addChild( levelButtons[i] );
    		
    		if( hasMarker ){
    			TextLabel marker = new TextLabel( "marker" );
    			marker.setPosition( 0f, 0f );
    			marker.setScale( .175f );
    			marker.setSpacing( 0f );
    			marker.setAlignment( 1 );
    			marker.setText( "" + currentLevel ); 
    			levelButtons[i].addChild( marker );
    		}

    		currentLevel++;
    	}

    	float arrowWidth = .5f / 9f;
    	float arrowHeight = .25f/ 6f;
    	
    	leftArrow = new Button2( arrowWidth, arrowHeight , true );
    	leftArrow.setNormalSprite( 0.1f, 0.05f, texturePath + "Chapter_Scroll_Left.png", false );
    	leftArrow.setPosition( -.10f, -0.4f );
    	leftArrow.setOnClickListener( new PreviousPageListener( this ) );
    	bar.addChild(leftArrow);
    	
    	pageLabel = new TextLabel( "marker" );
    	pageLabel.setPosition( 0f , -0.4f );
    	pageLabel.setScale( .15f );
    	pageLabel.setAlignment( 1 );
    	// Three pages are assumed throughout: this label, the page limits and
    	// scrollToCompletedPage all use /3.
    	pageLabel.setText( "1/3" );
		bar.addChild( pageLabel );
    	
    	rightArrow = new Button2( arrowWidth, arrowHeight, true );
    	rightArrow.setNormalSprite( 0.1f, 0.05f, texturePath + "Chapter_Scroll_Right.png", false );
    	rightArrow.setPosition( .10f, -0.4f );
    	rightArrow.setOnClickListener( new NextPageListener( this ) );
		bar.addChild(rightArrow);
		
		backButton = new Button2( 0.044444446f, 0.044444446f, true );
		backButton.setNormalSprite( 0.044444446f, 0.044444446f, texturePath + "Chapter_Menu_Back.png", false );
		backButton.setPosition( -.45f, -0.4f );
		backButton.setClickSound("buttonClick.mp3");
		bar.addChild(backButton);
	}
	
	final void previousPage() {
		// The call is ignored while a strip tween runs, which keeps the page number in step with
		// the strip. strip.x < 0 stops it at page 1, and each step moves the strip 0.925 right
		// over 750 ms.
		if ( !stripTween.isRunning() && strip.x < 0 ) {
			stripTween.setDuration( 750 );
			stripTween.setStart( strip.x, 0, 0, 1 );
			stripTween.setEnd( strip.x + spacing * 5, 0, 0, 1 );
	        stripTween.start();
	        currentPage--;
			pageLabel.setText( currentPage + "/3" );
		}
	}
	
	final void nextPage() {
		// The limit -(spacing * 10) = -1.85 is page 3's offset, so the strip cannot scroll past
		// it.
		if ( !stripTween.isRunning() && strip.x > -(spacing * 10) ) {
			stripTween.setDuration( 750 );
			stripTween.setStart( strip.x, 0, 0, 1 );
			stripTween.setEnd( strip.x - spacing * 5, 0, 0, 1 );
	        stripTween.start();
	        currentPage++;
			pageLabel.setText( currentPage + "/3" );
		}
	}
	
	final void scrollToCompletedPage(){
		if( !stripTween.isRunning() ){
			strip.setVisible( true );
			// The strip starts at -(spacing * 15) = -2.775, one page past page 3, and slides
			// right. The durations scale with distance: 2.775 in 1.8 s, 1.85 in 1.2 s and 0.925 in
			// 0.6 s all move about 1.54 units per second.
			strip.setPosition( -(spacing * 15), 0 );
			float pageX = 0;
			double duration = 1800;
			stripTween.setStart( -(spacing * 15), 0, 0, 1 );
			// Below 10 completed gives page 1, 10 to 19 gives page 2, and 20 or more gives page 3.
			// For example, 14 completed ends at x -0.925.
			if( completedCount < 10 ){
				currentPage = 1;
			} else if( completedCount >= 10 && completedCount < 20 ){
				pageX = -(spacing * 5);
				duration = 1200;
				currentPage = 2;
			} 
			if( completedCount >= 20 ){
				pageX = -(spacing * 10);
				duration = 600;
				currentPage = 3;
			}
			
			pageLabel.setText( currentPage + "/3" );
			stripTween.setDuration( duration );
			stripTween.setEnd( pageX, 0, 0, 1 );
	        stripTween.start();
		}
		
	}
	
	public void show(){
		bar.setVisible( true );
		barTween.setDuration( 500f );
		barTween.setStart( .5f, -0.25f, 0f, 1f );
		barTween.setEnd(  .5f,  .5f, 0f, 1f );
		barTween.setHideOnEnd( false );
		barTween.setEndListener( new ScrollToCompletedPageListener( this ) );
		// The strip stays hidden while the bar rises. ScrollToCompletedPageListener runs when the bar
		// tween ends.
		strip.setVisible( false );
		barTween.start();
	}
	
	public void hide(){
		// A hide request is ignored while any bar tween runs, including the one started by show.
		// hideOnEnd is set to true here, the reverse of show.
		if ( !barTween.isRunning() ) {
			barTween.setDuration( 500f );
	    	barTween.setStart( .5f, .5f, 0, 1 );
	    	barTween.setEnd( 0.5f, -0.45f, 0, 1 );
	    	barTween.setHideOnEnd( true );
	    	barTween.start();
		}
	}
}
