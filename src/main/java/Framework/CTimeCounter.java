/*
 * Returns milliseconds since the previous call, or since class load at first.
 */
package Framework;

public class CTimeCounter {
	static long currentTime = System.currentTimeMillis();
	public static long elapsedTime(){
		long temp = currentTime;
		currentTime = System.currentTimeMillis();		
		return currentTime-temp;
	}
}
