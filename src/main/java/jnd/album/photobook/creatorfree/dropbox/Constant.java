/*
 * Static fields that screens read and write to pass the chosen folder and a flag between them.
 */
package jnd.album.photobook.creatorfree.dropbox;

public class Constant {
	public static int new_main;
	public static String new_id;
	public static String new_type;
}
