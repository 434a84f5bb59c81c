/*
 * Holds a static, shared list of image paths that the flipper screen shows in list order.
 */
package jnd.album.photobook.creatorfree;

import java.util.ArrayList;
import java.util.List;

public class Travels {
	public static final List<Data> IMG = new ArrayList<Data>();

	public static class Data {
		public String path;

		public Data(String path) {
			this.path = path;
		}
	}
}
