/*
 * Mutable holder pairing one image path with its selection flag.
 */
package vnd.luminous.pick;

public class CustomGallery {
	public String sdcardPath = null;
	public boolean isSeleted = false;
}
