/*
 * Holds a target, a trigger and a trigger type as three strings.
 */
package com.mirolor.flythefish.gson;

public class TriggerPropertiesLoad {
	public String target;
	public String trigger;
	public String triggerType;
}
