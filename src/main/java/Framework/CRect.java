package Framework;

/**
 * A touch area: top-left corner (x, y), width and height.
 */
public class CRect {
    /**
     * Fields are float while Contains takes ints, so each int tap is widened to float for the
     * comparison.
     */
    public float x;
    public float y;
    public float width;
    public float height;

    public CRect(float _x, float _y, float _width, float _height) {
        x = _x;
        y = _y;
        width = _width;
        height = _height;
    }

    /**
     * Both edges count as inside, as in CBoard.GetPosTouch.
     */
    public boolean Contains(int _x, int _y) {
        // With x 10 and width 20, taps at x 10 through 30 count, which is 21 pixels.
        return _x >= x && _x <= x + width && _y >= y && _y <= y + height;
    }
}
