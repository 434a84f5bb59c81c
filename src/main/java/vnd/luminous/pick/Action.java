/*
 * Holds intent action strings; MainActivity starts the multiple-pick one with request code 200.
 */
package vnd.luminous.pick;

public class Action{
	public static final String ACTION_PICK = "luminous.ACTION_PICK";
	public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
}
