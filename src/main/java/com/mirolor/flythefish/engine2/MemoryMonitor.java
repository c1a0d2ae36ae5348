package com.mirolor.flythefish.engine2;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryMonitor {
		public MemoryMonitor(Context context) {
				// Wall-clock start time in milliseconds.
				startTime = System.currentTimeMillis();
				this.frameCount = 0;
				
				// "activity" is the system service name for ActivityManager.
				activityManager = (ActivityManager)context.getSystemService("activity");

				this.memoryInfo = new ActivityManager.MemoryInfo();
			}
	long startTime;
	int frameCount;
	ActivityManager activityManager;
	ActivityManager.MemoryInfo memoryInfo;

}
