package com.mirolor.flythefish.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.mirolor.flythefish.GameActivity;
import com.mirolor.flythefish.engine.GameEngine;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Android phone: starts GameActivity under Robolectric as Android would, on a
 * 1280x720 landscape surface with an accelerometer, and does the GL thread's part that Robolectric
 * leaves out (surface created and changed, then the queued events and a frame about 30 times a
 * second, in real time). Reads commands from standard input, one a line: wait MS, tap X Y,
 * drag X1 Y1 X2 Y2, tilt X Y Z, back, pause, resume, dialog N, quit. It prints each command, each
 * dialog the game opens with its buttons, and each Intent the game starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

	/**
	 * Frames come about 30 times a second here. Android's GL thread, in its default mode, draws
	 * one frame after another with no fixed pace.
	 */
	static final long FRAME_MS = 33;

	public ActivityController<GameActivity> controller;
	public GameActivity activity;
	GLSurfaceView.Renderer renderer;
	List<Runnable> glEvents;
	Sensor accelerometer;
	AlertDialog shownDialog;
	String screen = "";
	boolean music = false;
	boolean closed = false;
	boolean paused = false;
	long lastFrame = System.currentTimeMillis();

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Device.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		final BlockingQueue<String> commands = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				String line;
				while ((line = in.readLine()) != null) commands.put(line);
				commands.put("quit");
			} catch (Exception e) {
				commands.add("quit");
			}
		});
		reader.setDaemon(true);
		reader.start();

		start();
		while (!closed) {
			String command = commands.poll(FRAME_MS, TimeUnit.MILLISECONDS);
			if (command != null) run(command);
			frame();
		}
	}

	public void start() {
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// The media player reads every file as a day long: Robolectric's shadow player multiplies its
		// pending events each time a looping track wraps, so the music must not wrap within a run.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));

		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		GLSurfaceView view = findSurface(activity.layout);
		renderer = ReflectionHelpers.getField(view, "mRenderer");
		// The device runs the GL thread's part itself, so Robolectric's idle GL thread is stopped and
		// the events queued for it are run here between frames.
		Object glThread = ReflectionHelpers.getField(view, "mGLThread");
		ReflectionHelpers.callInstanceMethod(glThread, "requestExitAndWait");
		glEvents = ReflectionHelpers.getField(glThread, "mEventQueue");
		createSurface();
	}

	static GLSurfaceView findSurface(android.view.ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof GLSurfaceView) return (GLSurfaceView) group.getChildAt(i);
		}
		return null;
	}

	void createSurface() {
		// The renderer gets null for both GL10 and EGLConfig, and always a 1280x720 surface.
		// Android's GL thread passes the live objects and the view's real size.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1280, 720);
	}

	/**
	 * One frame: the queued GL events and the draw (none while the activity is paused, as the GL
	 * thread stops then), then the main thread's due messages.
	 */
	public void frame() {
		if (!paused && !closed) {
			while (!glEvents.isEmpty()) glEvents.remove(0).run();
			renderer.onDrawFrame(null);
		}
		// The main thread's clock keeps pace with real time.
		long now = System.currentTimeMillis();
		shadowOf(Looper.getMainLooper()).idleFor(now - lastFrame, TimeUnit.MILLISECONDS);
		lastFrame = now;
		report();
	}

	/**
	 * Frames in real time for the given milliseconds.
	 */
	public void runFor(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && !closed) {
			long next = System.currentTimeMillis() + FRAME_MS;
			frame();
			long rest = next - System.currentTimeMillis();
			if (rest > 0) Thread.sleep(rest);
		}
	}

	void report() {
		// What the screen shows: the loading scene during a banner transition, else the current scene.
		Object manager = GameEngine.getInstance().sceneManager;
		boolean transitioning = ReflectionHelpers.getField(manager, "transitioning");
		Object scene = ReflectionHelpers.getField(manager, transitioning ? "loadingScene" : "currentScene");
		String shown = scene == null ? "nothing" : scene.getClass().getSimpleName();
		if (!shown.equals(screen)) {
			screen = shown;
			System.out.println("Device: the screen shows " + shown);
		}
		MediaPlayer player = ReflectionHelpers.getField(GameEngine.getInstance().sound, "musicPlayer");
		if (music != (player != null && player.isPlaying())) {
			music = !music;
			System.out.println("Device: the music " + (music ? "plays" : "stops"));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
			shownDialog = dialog;
			StringBuilder text = new StringBuilder("Device: dialog \"" + shadowOf(dialog).getTitle() + "\": "
					+ shadowOf(dialog).getMessage());
			List<Button> buttons = buttons(dialog);
			for (int i = 0; i < buttons.size(); i++) {
				text.append(" [").append(i + 1).append("] ").append(buttons.get(i).getText());
			}
			System.out.println(text);
		}
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("Device: intent " + intent.getAction() + " " + intent.getData());
		}
	}

	static List<Button> buttons(AlertDialog dialog) {
		List<Button> buttons = new ArrayList<>();
		for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
				DialogInterface.BUTTON_NEUTRAL}) {
			Button button = dialog.getButton(which);
			if (button != null && button.getVisibility() == View.VISIBLE) buttons.add(button);
		}
		return buttons;
	}

	public void run(String line) throws InterruptedException {
		String[] word = line.trim().split("\\s+");
		if (word[0].isEmpty()) return;
		System.out.println("Device: " + line.trim());
		switch (word[0]) {
		case "wait":
			runFor(Long.parseLong(word[1]));
			break;
		case "tap":
			touch(number(word[1]), number(word[2]), number(word[1]), number(word[2]), 1);
			break;
		case "drag":
			touch(number(word[1]), number(word[2]), number(word[3]), number(word[4]), 10);
			break;
		case "tilt":
			shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer)
							.setValues(new float[]{number(word[1]), number(word[2]), number(word[3])})
							.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
			break;
		case "back":
			// Calling onBackPressed directly skips dispatchKeyEvent and onKeyDown, which a phone's
			// back key passes through first.
			activity.onBackPressed();
			if (activity.isFinishing()) close();
			break;
		case "pause":
			controller.pause().stop();
			paused = true;
			break;
		case "resume":
			controller.restart().resume();
			paused = false;
			// The GL context went with the pause, as on a phone: the surface is made again.
			createSurface();
			break;
		case "dialog":
			List<Button> buttons = shownDialog == null ? new ArrayList<>() : buttons(shownDialog);
			int n = Integer.parseInt(word[1]);
			if (n >= 1 && n <= buttons.size()) buttons.get(n - 1).performClick();
			else System.out.println("Device: no button " + n);
			break;
		case "quit":
			close();
			break;
		default:
			System.out.println("Device: unknown command");
		}
	}

	static float number(String word) {
		return Float.parseFloat(word);
	}

	/**
	 * A finger down at the first point, moving in the given steps to the second, then up.
	 */
	void touch(float x1, float y1, float x2, float y2, int steps) {
		if (paused) {
			System.out.println("Device: the game is in the background");
			return;
		}
		long down = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
		frame();
		for (int i = 1; i < steps; i++) {
			float t = (float) i / steps;
			activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE,
					x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, 0));
			frame();
		}
		activity.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 16, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	void close() {
		closed = true;
		if (activity.isFinishing()) System.out.println("Device: the game finished");
	}
}
