/*
 * Groups scene settings: the trigger, body and joint property arrays, foreground map names,
 * background setup, and a scene Type with string parameters.
 */
package com.mirolor.flythefish.gson;

import java.util.Map;

public class ScenePropertiesLoad {
	public TriggerPropertiesLoad[] Triggers;
	public BodyPropertiesLoad[] Bodies;
	public JointPropertiesLoad[] Joints;
	public ForeGroundLoad ForeGround;
	public BackGroundLoad BackGround;
	
	public class SceneLoad {
		public String Type;
		public Map<String,String> Params;
	}
	
	public SceneLoad Scene;
	
	public class ForeGroundLoad {
		public String[] Maps;
	}
}
