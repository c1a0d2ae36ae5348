/*
 * Stores a start time, a frame count set to zero, the system ActivityManager and an empty
 * MemoryInfo for later memory readings.
 */
package com.mirolor.flythefish.engine2;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryMonitor {
		public MemoryMonitor(Context context) {
				startTime = System.currentTimeMillis();
				this.frameCount = 0;
				
				activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

				this.memoryInfo = new ActivityManager.MemoryInfo();
			}
	long startTime;
	int frameCount;
	ActivityManager activityManager;
	ActivityManager.MemoryInfo memoryInfo;

}
