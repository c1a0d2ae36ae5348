/*
 * Makes a star image throb by scaling it linearly between 0.75 and 1.0 in alternating 750 ms
 * growing and shrinking phases, reading the wall clock on each update().
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.Image;
import java.util.Random;

class StarPulse
{
	private Image sprite;
	
	final LevelCompleteScreen owner;

	double phaseStart;
	double now;
	double progress;
	double period;
	boolean growing;
	float scaleLow;
	float scaleHigh;

	public StarPulse(LevelCompleteScreen owner, Image sprite) 
	{
		this.owner = owner;
		
		this.scaleLow = 0.75f;
		this.scaleHigh = 1f;
		this.period = 750;
		this.growing = true;
		this.sprite = sprite;

		now = System.currentTimeMillis();
		phaseStart = System.currentTimeMillis();
		
		Random r = new Random();
		int rand = r.nextInt( 5000 - 0 + 1) + 0;
		// Pushes phaseStart back by a random 0 to 5000 ms, inclusive; if the first update comes
		// more than one period later, this only flips the direction.
		phaseStart -= rand;
	}

	private double ratioOf(double val, double a, double b) 
	{
		return ((val - a) / (b - a));
	}

	private float lerp(double k, float a, float b) 
	{
		return (float) (a + k * (b - (double) a));
	}

	public void update() 
	{
		now = System.currentTimeMillis();

		if (growing) 
		{
			// When a phase has run out, the direction flips and the phase restarts at this frame
			// without setting a scale. For example, progress 0.5 while growing gives a scale of
			// 0.875.
			if (now > phaseStart + period) 
			{
				growing = false;
				phaseStart = now;
			} 
			else 
			{
				progress = ratioOf(now, phaseStart, phaseStart + period);
				sprite.setScale(lerp(progress, scaleLow, scaleHigh));
			}
		} 
		else 
		{
			if (now > phaseStart + period) 
			{
				growing = true;
				phaseStart = now;
			} 
			else 
			{
				progress = ratioOf(now, phaseStart, phaseStart + period);
				sprite.setScale(lerp(progress, scaleHigh, scaleLow));
			}
		}
	}
}
