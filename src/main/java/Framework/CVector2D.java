package Framework;

/**
 * A point or a size on the screen or on the board; float, so that positions can be worked out
 * with float arithmetic and read back with (int) casts.
 */
public class CVector2D {
    /**
     * CListMapTest passes (row, column) to GetTile and screen pixels to UpdateInput.
     */
    public float x;
    public float y;

    public CVector2D(float _x, float _y) {
        x = _x;
        y = _y;
    }
}
