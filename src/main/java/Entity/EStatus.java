/*
 * Integer codes for a tile's face, used in level arrays and tile status.
 */
package Entity;

public class EStatus {

	public static final int ANGRY=0;
	public static final int SMILE=1;
	public static final int PURPLE=2;
}
