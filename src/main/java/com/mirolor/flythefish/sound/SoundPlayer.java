package com.mirolor.flythefish.sound;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.mirolor.flythefish.engine.GameEngine;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class for playing sound and music
 */


public class SoundPlayer {

	//the sound pool
	private SoundPool soundPool;

	//map to hold sound ids
	private Map<String, Integer> soundIds;
	private MediaPlayer musicPlayer;
	
	//reference to the engine instance
	GameEngine engine = GameEngine.getInstance();
	
	private boolean soundMuted = false;
	
	private AssetManager assets;

	// Where the sounds are heard from, in world units; a cannon's shot grows quieter with distance
	public float listenerX;
	public float listenerY;

	public SoundPlayer() {
		
		assets = engine.context.getAssets();
		initSound();
		// Mute state is cached here and kept in step with the game setting only through
		// toggleSoundEffects. Music mute is instead read from the game each time playMusic runs.
		soundMuted = engine.game.isMuteSounds();
		
	}

	/**
	 * Initialise the sound engine
	 */
	private void initSound() {
		
		soundIds = new LinkedHashMap<String, Integer>();

		// At most 15 sounds play at once; a further play makes the pool stop a lower-priority
		// stream.
		soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

	}

	/**
	 * Load the sound file
	 * 
	 * @param filepath
	 *            the sound file
	 * @return the file path, or null if loading failed
	 */
	public String loadSound(String filepath) {

		try {
			// A path already in the map is not loaded again, so repeat calls are cheap. Keys are
			// paths relative to the sounds folder.
			if (soundIds.containsKey(filepath) == false) {
				AssetFileDescriptor afd = assets
						.openFd("sounds/" + filepath);
				int id = soundPool.load(afd, 1);
				// The pool keeps its own copy of the descriptor.
				afd.close();
				soundIds.put(filepath, id);
			}
		} catch (IOException io) {
			io.printStackTrace();
			// Callers detect failure by the null return. The map gets no entry, so playSound later
			// logs the sound as not found.
			filepath = null;
		}

		return filepath;

	}

	/**
	 * Load the music file
	 * 
	 */
	public void loadMusic() {

		if (musicPlayer == null) {
			try {
				musicPlayer = new MediaPlayer();
				AssetFileDescriptor afd = engine.context.getAssets()
						.openFd("sounds/backGround.mp3");
				musicPlayer.setDataSource(afd.getFileDescriptor(), afd
						.getStartOffset(), afd.getLength());
				// The player keeps its own reference to the file data, so the descriptor can be
				// closed once setDataSource returns.
				afd.close();

				// This prepare is synchronous, so a later playMusic can start at once.
				musicPlayer.prepare();
				musicPlayer.setVolume(1.0f, 1.0f);
				musicPlayer.setLooping(true);
			} catch (IOException io) {
				io.printStackTrace();
			}
		}

	}

	/**
	 * Play a loaded sound
	 * 
	 * @param filepath
	 *            the loaded sound to play
	 * @param volume
	 *            the desired volume
	 * @param rate
	 *            the desired rate
	 * @param priority
	 *            passed to the sound pool as the stream priority
	 */
	public void playSound(String filepath, float volume, float rate, int priority) {

		if (soundMuted == false) {
			if (soundIds.containsKey(filepath)) {
				System.out.println("Playing: " + filepath);
				int id = soundIds.get(filepath);
				// A loop count of 0 plays the sound once. Rate is expected between 0.5 and 2.0,
				// with 1.0 as normal speed.
				soundPool.play(id, volume, volume, priority, 0, rate);
			} else {
				System.out.println("Error: Sound " + filepath + "Not found!");
			}
		}

	}

	/**
	 * Play the music file
	 */
	public void playMusic() {

		if (musicPlayer != null && engine.game.isMuteMusic() == false) {
			musicPlayer.start();
		}

	}

	/**
	 * Restart the music from the beginning
	 */
	public void restartMusic() {

		if (musicPlayer != null) {
			// Seeking does not start playback; a paused player stays paused.
			musicPlayer.seekTo(0);
		}

	}

	/**
	 * Pause the music
	 */
	public void pauseMusic() {

		if (musicPlayer != null) {
			musicPlayer.pause();
		}

	}
	
	public boolean toggleSoundEffects(){
		
		boolean mute = false;
		
		if(engine.game.isMuteSounds()){
			engine.game.setMuteSounds(false);
			soundMuted = false;
		}else{
			engine.game.setMuteSounds(true);
			soundMuted = true;
			mute = true;
		}
		// Returns true when effects are muted after the call.
		return mute;
	}
	
	public boolean toggleMusic(){
		
		boolean mute = false;
		
		// Unmuting does not resume playback; callers must call playMusic.
		if(engine.game.isMuteMusic()){
			engine.game.setMuteMusic(false);
		}else{
			engine.game.setMuteMusic(true);
			pauseMusic();
			mute = true;
		}
		return mute;
	}

	public void pauseAll() {
		
		pauseMusic();

	}

	/**
	 * The level-complete sequence has ended: the music, paused while the level played, comes back
	 */
	public void onWinSequenceEnd() {

		playMusic();

	}

	/**
	 * Stop what is playing before a banner transition: the effects still sounding and the music
	 */
	public void flush() {

		soundPool.autoPause();
		pauseMusic();

	}

	/**
	 * Nothing is left to store: the profile writes each setting and count as it is set
	 */
	public void save() {
	}

	/**
	 * Silence the effects of the scene being left. They stay loaded: the next scene may have
	 * loaded its own already, in its constructor.
	 */
	public void clearSounds() {

		soundPool.autoPause();

	}


}
