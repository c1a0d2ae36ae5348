/*
 * Axis-aligned rectangle made of two corner points, each of which refers back to this box.
 */
package com.mirolor.flythefish.engine2;

public class Box {
	public Point min;
	public Point max;
	
	
	public Box() {
		this.min = new Point(this);
		this.max = new Point(this);		
	}
	
	// Axis-aligned overlap test; touching edges count as overlapping.
	public static boolean overlaps(Box box1, Box box2)
	{
	    // Each test rejects a gap on one side. For example, with box1.max.x = 2 and box2.min.x = 3
	    // the result is 3 - 2 = 1 > 0, so false; with box2.min.x = 2 the result is 0 and the check
	    // passes.
	    if (box2.min.x - box1.max.x > 0.0F) {
	      return false;
	    }
	    if (box2.min.y - box1.max.y > 0.0F) {
	      return false;
	    }
	    if (box1.min.x - box2.max.x > 0.0F) {
	      return false;
	    }
	    if (box1.min.y - box2.max.y > 0.0F) {
	      return false;
	    }
	    return true;
	}
	
}
