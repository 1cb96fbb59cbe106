/*
 * Loads resource images and caches each one by its path in a static table, so repeat requests
 * return the same Image.
 */
package Framework;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class CImageLoader {
    private static Hashtable pool =  new Hashtable();

    public static Image getImage(String source) {
        if (pool.get(source) != null)
            return (Image) pool.get(source);
        try {
            Image temp = Image.createImage(source);
            pool.put(source, temp);
            return temp;
        } catch (IOException e) {
            System.err.println("Error when loader image : "+source+": "+e.getMessage());
            return null;
        }
    }
}
